package jc.bolivia.schedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;

import jc.bolivia.storage.AgendaDatabase;

/**
 * Una cita define un evento concreto.
 * <br>
 *
 *
 */
public final class Appointment
{
    private SimpleDateFormat dateFormat=new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /** Id de la cita en la base de datos */
    private String id;
    /** Titulo de la Cita */
    private String title;
    /** Descripcion de la cita, puede tener emoticonos */
    private String rawDescription;
    /** Tipo de cita */
    private String type;
    /** La razon o motivo de la cita */
    private String reason;
    /** Duracion de la cita  en segundos*/
    private String durationSeconds;
    /** Fecha de inicio de la cita */
    private Date startDate;

    public final String getId()
    {
        return this.id;
    }

    public final void setId(String id)
    {
        this.id=id;
    }

    /**
     * Define que tipo de cita es
     * @param type
     */
    public final void setType(String type)
    {
        this.type=type;
    }


    public final Date getStartDate()
    {
        return this.startDate;
    }


    public final void setStartDate(Date startDate)
    {
       this.startDate=startDate;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Establece que la duracion sea legible
     * @return
     */
    public final String getDurationText()
    {

       String duracionCeros="";
       int duracionS = Integer.valueOf(this.durationSeconds).intValue();
       int duracionM = duracionS/60;
       int duracionH = duracionM/60;
       duracionH = Math.round((float) duracionH);
       duracionM = duracionM%60;
       duracionCeros = (duracionM<10)?"" + duracionM :""+ duracionM;
       if (duracionS < 60)
       {
         // se calcula solo los segundos
          duracionS = Math.round((float)duracionS);//redondos
          duracionCeros = "" + duracionS + " Segundos";
       }
       else if (duracionS >= 60 && duracionS< 3600 )
       {
           //se calcula en minutos
           duracionCeros = "" + duracionCeros + " Minutos ";
       }
       else //se calcula como horas y minutos
       {
           duracionCeros = "" + duracionH + " Horas " + duracionCeros + " Minutos ";
       }//fin errores en tiempo
       return duracionCeros;
    }


    /**
     * Duración de la cita en segundos
     * @param durationSeconds
     */
    public final void setDurationSeconds(String durationSeconds)
    {
        this.durationSeconds=durationSeconds;
    }


    /**
     * Obtiene el titulo de la cita.
     * @return
     */
    public final String getTitle()
    {
        return this.title;
    }


 
    /**
     * Equivale al resumen de la cita.
     * @param title
     */
      public final void setTitle(String title)
      {
          this.title=title;
      }
    
   /**
    * La descripcion puede contener los emoticonos, mediante el separador {}  de
     * llaves; se devuelve sin ellos.
    * @return
    */
    public final String getDescription()
    {
        Pattern p = Pattern.compile("[{](.*?)[}]");
        Matcher m = p.matcher(this.rawDescription);
        while (m.find()) {
            this.rawDescription = this.rawDescription.replace(m.group(), "");
        }
        return this.rawDescription.trim();
    }//fin getDescripcion


    /**
     * Se establece la decripción en formato crudo.
     * @param rawDescription
     */
      public final void setRawDescription(String rawDescription)
      {
          this.rawDescription=rawDescription;
      }
    



        /**
         * Muestra fecha, tipo y descripcion de la cita en el listado.
         * @return
         */
        @Override
        public final String toString()
        {
         
            return dateFormat.format(this.startDate) + " " + this.type + " " + getDescription();
        }//fin to string



       /**
        * Obtiene la lista de citas que contiene la busqueda
        */
        public static DefaultListModel findAppointments(String titleText,
                                                        String descriptionText,
                                                        java.util.Date searchStartDate,
                                                        java.util.Date searchEndDate)
        {
              AgendaDatabase dataBase=new  AgendaDatabase();
              return dataBase.searchAppointments(titleText,descriptionText,searchStartDate,searchEndDate);
        }
    

}  //Fin. Clase cita
