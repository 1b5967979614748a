package jc.bolivia.schedule;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import app.bolivia.tools.CalendarPanel;

/**
 * Componente que representa una cita dentro de la agenda semanal.
 */
public final class AppointmentPanel extends javax.swing.JPanel {

    String appointmentId="666";
    CalendarPanel manager=null;

  /** El nivel de importancia define el color de la cita, 
   * color de borde y color de fondo.  */
     private String importance="";
  /** El estado de una cita, define el brillo de su color */
     private String state="";
     
     //colores basicos de acuerdo a las categorias de importancia y color de borde
    String content="";
   private Color veryImportantColor = new Color(255,0, 0);
   private Color importantColor=new Color(31, 183, 0);
   private Color lowImportanceColor=new Color(0,0, 255);
   private Color indifferentColor=new Color(255, 150, 0);
   private Color doneBorderColor=new Color(190,190, 190);
  
   //colores brillantes de las mismas categorias como color de fondo...
   private Color veryImportantBgColor = new Color(255, 108, 108);
   private Color importantBgColor=new Color(128,251, 103);
   private Color lowImportanceBgColor=new Color(102,102, 253);
   private Color indifferentBgColor=new Color(255, 229, 51);
   private Color doneBgColor = new Color(213, 213, 213); //Color para indicar actividades atendidas
  
  private Color borderColors[]=new Color[5];
  private Color backgroundColors[]=new Color[5];

   Color textColor=new Color(0,0,0);
   Color normalTextColor=new Color(0,0,0);
   Color currentBackground=new Color(255, 255, 225) ;
   Color defaultBackground=new Color(255, 255, 225) ;  
   private Color currentBorderColor=new Color(0,0,0);
   
   
   JLabel timeLabel=new JLabel();
   public JLabel clockLabel=new JLabel();
   public JLabel closeLabel=new JLabel();
   JLabel contentLabel=new JLabel();
   private String dayText="";
   int snappedX=-1;
   int snappedY=1;
   private Calendar calendar=Calendar.getInstance();

    /** Puntos usados para arrastrar la cita */
    Point pressPoint;
    Point originLocation;
    Point dragOffset;
    private int cellWidth=120;
    private int cellHeight=80;
    int snapStep=5;
    
    /** Crea una nueva instancia del componente de cita */
    public AppointmentPanel()
    {
        this.addMouseListener(new AppointmentMouseListener(this));
        this.addMouseMotionListener(new AppointmentDragListener(this));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
        this.setBackground(defaultBackground);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        this.clockLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.closeLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));        
       
        this.setSize(cellWidth,cellHeight);
        this.setBorder(BorderFactory.createLineBorder(currentBorderColor));
        
          /** labels de iconos y mouselisteners */
        this.clockLabel.setSize(14,14);
        this.clockLabel.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/empty.png")));
        this.closeLabel.setSize(14,14);
        this.closeLabel.setIcon(new ImageIcon(getClass().getResource("/jc/bolivia/images/empty.png")));
        
        /** label con texto de tiempo */
        this.timeLabel.setSize(94,14);
        this.timeLabel.setFont(new Font("Tahoma",Font.BOLD,11));
        this.timeLabel.setLocation(2,2);
        this.timeLabel.setVisible(true);
        
        
        this.add(timeLabel);
        this.add(this.clockLabel);
        this.add(this.closeLabel);
        this.add(this.contentLabel);
        
        clockLabel.setLocation(cellWidth -28,2);
        closeLabel.setLocation(cellWidth -14,2);
        contentLabel.setLocation(2,cellHeight -64);


        this.borderColors[0]=this.veryImportantColor;
        this.borderColors[1]=this.importantColor;
        this.borderColors[2]=this.lowImportanceColor;
        this.borderColors[3]=this.indifferentColor;
        this.borderColors[4]=this.doneBorderColor;
        
        this.backgroundColors[0]=this.veryImportantBgColor;
        this.backgroundColors[1]=this.importantBgColor;
        this.backgroundColors[2]=this.lowImportanceBgColor;
        this.backgroundColors[3]=this.indifferentBgColor;
        this.backgroundColors[4]=this.doneBgColor;
                




        timeLabel.setForeground(this.textColor);
        timeLabel.setText("");
        
           
        contentLabel.setSize(cellWidth-4,204);
        contentLabel.setForeground(new java.awt.Color(0, 0, 0));
        contentLabel.setOpaque(false);
        contentLabel.setVerticalAlignment(SwingConstants.TOP);
        contentLabel.setText(this.buildHtml(content,true));
       /** Fin de labels de iconos y mouselisteners */  
 
        
     
        
        /** Listener para actualizar la fecha y hora de una cita.*/
        RescheduleListener reschedulerListener=new RescheduleListener(this);
        this.clockLabel.addMouseListener(reschedulerListener);

        /* Listener para eliminar la cita*/
        DeleteAppointmentListener deleteListener=new DeleteAppointmentListener(this);
        this.closeLabel.addMouseListener(deleteListener);

       
        
    }

    /**
     *
     * @param manager
     */
    public final void setManager(CalendarPanel manager)
    {
        this.manager=manager;
    
    }





      /**
    * Establece la fecha de la cita y la coloca en el día y hora correspondientes.*/
    public final void placeOnDate(Date fecha)
    {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            String texto=sdf.format(fecha);
            this.dayText=texto.substring(0,10);
            String horaText = texto.substring(11,16);// colocar dia y hora en paneles...
            String[] horaTime = horaText.split(":");
            int hora = Integer.valueOf(horaTime[0]);// hora de la cita
            int min = Integer.valueOf(horaTime[1]);// minuto de la cita
            int posicionFila =720*(hora-6)/18+(min*40)/60;//integer
            int dia = Integer.valueOf(dayText.substring(0,2));
            int mes =  Integer.valueOf(dayText.substring(3, 5));
            int anho = Integer.valueOf(dayText.substring(6,10));

            this.calendar.set(anho, mes -1, dia);
            int dayOfWeek = this.calendar.get(Calendar.DAY_OF_WEEK);
            int posColumna = 0;
            if (dayOfWeek == Calendar.SUNDAY)
            {
                posColumna = 6;
            }
            else
            {
                posColumna = dayOfWeek - 2;
            }
            this.setLocation(posColumna*120,posicionFila);
            this.timeLabel.setText(currentTimeText());      
    
    }
    
        
   /**
    * Cuando el usuario desea mover una cita de manera arbitraria,
    * el texto se actualiza para mostrar el tiempo en cada punto.*/
    final String currentTimeText()
    {
        //calcular y mostrar la hora de la cita en la esquina superior izquierda
        int hora = this.getLocation().y * 18 / 720;//integer
        double minD = this.getLocation().getY() * 18.0 % 720.0 / 720.0 * 60.0; //double
        int min = (int) Math.round(minD);//integer
        return "" + (hora + 6 < 10 ? "0" + (hora + 6) : (hora + 6)) + ":" + (min < 10 ? "0" + min : min);
        
    }

   
    private static String resolveImageSources(Class clase,String text)
    {
        Pattern pat;
        pat = Pattern.compile("src=['\"](.*?)['\"]");
        Matcher m = pat.matcher(text);
        while(m.find())
        {
           String outString = m.group();
           String selectedItem = m.group(1);
           java.net.URL imgURL = clase.getResource(selectedItem);
           String outImgTag = "src='" + imgURL + "'";
           text=text.replace(outString,outImgTag);
        }
        return text;
    }

  
   private  String replaceEmoticons(String text)
   {
        String emoticonos [] = {"angry","bye","cry","dance","sss","good","notme","lazy","secret","read","asco","call","movie","love","ball" };
        int emoticonosLength=emoticonos.length;  //carga todas la imagenes de los emoticonos
        for (int i =0; i<emoticonosLength ; i++ )
        { String html = "<img src='" + "/jc/bolivia/images/emo/" + emoticonos[i] + ".gif" + "' >";
          String htmlResolve=resolveImageSources(this.getClass(),html);
          text=text.replace("{" + emoticonos[i] + "}", htmlResolve);
        }
        return text;

   }



 /**
 * Envuelve el texto con etiquetas html para efectos de color y tamaño de letra
 * el color de la letra depende del estado y prioridad de la cita.
 * @param text
 * @param reverse
 * @return texto html
 */
    String buildHtml(String text,boolean reverse)
    {
        //color del texto depende de estado y prioridad
        String fcolor=this.textColor.getRed() + "," + this.textColor.getGreen() + "," + this.textColor.getBlue();  
        //color normal del texto cuando el mouse no esta sobre una cita
        String fcolor2=this.normalTextColor.getRed() + "," + this.normalTextColor.getGreen() + "," + this.normalTextColor.getBlue(); 
         
        //reemplazar emoticones
        String htmlString=this.replaceEmoticons(text);
         
 
         if (reverse)//Cuando la cita esta seleccionada.
         {
            htmlString="<html>" +
                    "<style type='text/css'>.Estilo1 {color:rgb(" + fcolor + ");" +
                    "font-size:10px; " +
                    "font-family:Arial, Helvetica, sans-serif; "
                    + "font-weight:normal;}" + "</style>" +
                    "<span class='Estilo1' >" +
                    htmlString +
                    "</span>" +
                    " </html>";
         }
         else//cuando no esta seleccionado
         {
              htmlString="<html>" +
                    "<style type='text/css'>.Estilo1 {color:rgb(" + fcolor2 + ");" +
                    "font-size:10px; " +
                    "font-family:Arial, Helvetica, sans-serif; "
                    + "font-weight:normal;}" + "</style>" +
                    "<span class='Estilo1' >" +
                    htmlString +
                    "</span>" +
                    " </html>";
         }

         return htmlString;
    }



    Point toScreenPoint(MouseEvent e)
    {
        Point localPoint=e.getPoint();
        Point absoluteComponentOrigin=this.getLocationOnScreen();
        Point absolutePoint=new Point(
                                      (int)(absoluteComponentOrigin.getX()+localPoint.getX()),
                                        (int)(absoluteComponentOrigin.getY() +localPoint.getY())
                                      );
        return absolutePoint;

    }


    /**
     *Establece el id de una cita, definido en la base de datos.
     * @param appointmentId
     */
    public final void setAppointmentId(String appointmentId)
    {
        this.appointmentId=appointmentId;
        
    }

    /**
     *Establece el contenido de la cita
     * @param content
     */
    public final void setContent(String content)
    {
        this.content=content;
        this.contentLabel.setText(this.buildHtml(this.content,true));
        String toolTip = "<html>" +
           "<style type='text/css'>.t1 {color:rgb(255,0,0);font-size:10px;font-weight:bold;}</style>" +
          "<span class='t1' >Estado:</span> " + this.state + "<br/>" +
          "<span class='t1' >Importancia:</span> " + this.importance + "<br/>" +
          "<span class='t1' >Contenido:</span> " + content +"</html>";
          this.contentLabel.setToolTipText(this.replaceEmoticons(toolTip));
     }//fin content

    /**
     * Establece el nivel de importancia y aplica el color correspondiente
     * @param importance
     */
    public final void setImportance(String importance)
    {
         this.importance=importance;
         this.refreshAppearance();
     }//fin set importance

 /**
  * Establece el estado de la cita y aplica el brillo correspondiente.
  * @param state
  */
  public final void setState(String state)
  {
         this.state=state;
         this.refreshAppearance();
  }//fin set estado


    /**
     * Apareance was chaged, so custom border and background is used
     */
    private void refreshAppearance()
    {
        int index=0;
        if (this.importance.equals("Muy importante") && this.state.equals("Pendiente"))
        {
            index=0;
        }
        else if (this.importance.equals("Importante") && this.state.equals("Pendiente"))
        {
            index=1;
        }
        else if (this.importance.equals("Poco importante") && this.state.equals("Pendiente"))
        {
            index=2;
        }
        else if (this.importance.equals("Indiferente") && this.state.equals("Pendiente"))
        {
            index=3;
        }
        else
        {
            index=4;
        }

        this.currentBackground=this.borderColors[index];
        this.defaultBackground=this.backgroundColors[index];
        this.currentBorderColor=this.currentBackground;
        this.setBackground(this.defaultBackground);
        this.contentLabel.setText(this.buildHtml(this.content,false));
        this.setBorder(BorderFactory.createLineBorder(this.currentBorderColor));
        this.repaint();
    }



    

    

    
}
