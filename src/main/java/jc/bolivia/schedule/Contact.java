package jc.bolivia.schedule;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.DefaultListModel;

import jc.bolivia.storage.AgendaDatabase;

/**
 * Un contacto del usuario de la aplicacion.
 * <br><br>
 * Todos los metodos de esta clase permiten la manipulación de un contacto
 * Como crear un contacto (save),
 * Actualizar datos de un contacto (update),
 * y algunos datos importantes del contacto.
 *
 *
 */
public final class Contact
{

    private String contactId;
    private String name;
    private String email;
    private String address;    //se reemplazan comillas simples de los textos 
    private String phone;
    private String mobile;

    /**
     * Obtiene el numero de celular del contacto
     * @return
     */
    public final String getMobile()
    {
        return mobile;
    }

    /**
     * Establece el numero de celular del contacto
     * @param mobile
     */
    public final void setMobile(String mobile)
    {
        this.mobile = mobile.replace("'", "\"");
    }

    /**
     *Retorna la direccion del contacto
     * @return
     */
    public final String getAddress() {
        return address;
    }


    /**
     * Establece la direccion del contacto
     * @param address
     */
    public final void setAddress(String address) {
        this.address = address.replace("'", "\"");
    }

    /**
     * Devuelve el numero de telefono del contacto
     * @return
     */
    public final String getPhone() {
        return phone;
    }


    /**
     * Establece el numero de telefono del contacto
     * @param phone
     */
    public final void setPhone(String phone) {
        this.phone = phone.replace("'", "\"");
    }

   /**
    * Obtiene el id del contacto correspondiente
     * @return
     */
    public final String getContactId() {
        return contactId;
    }


    /**
     *Establece el id del contacto
     * @param id
     */
    public final void setContactId(String id) {
        //se verifica si el id esta vacio, para definir un codigo automatico
        if (id.equals(""))
        {
            java.util.Date fechaActual = new java.util.Date();
            SimpleDateFormat sdf= new SimpleDateFormat("ddMMyyyyHHmmss");
            this.contactId = sdf.format(fechaActual);

        }
        else
        {
            this.contactId = id;
        }
    }




    /**
     * Obtiene el correo electronico del contacto.
     * @return
     */
    public final String getEmail() {
        return email;
    }

    /**
     * Establece el correo electronico del contacto
     * @param email
     */
    public final void setEmail(String email) {
        this.email =email.replace("'", "\"");
    }

    /**
     * Obtiene el nombre e apellido del contacto
     * @return
     */
    public final String getName() {
        return name;
    }

    /**
     * Establece el nombre y apellido del contacto
     * @param name
     */
    public final void setName(String name) {
        this.name = name.replace("'", "\"");
    }


     /**
      * En el listado de contactos solo se muestra el nombre del usuario
     * @return
     */
    @Override
    public final String toString()
    {
        return this.name;
    }
    
    
     /**
      * Metodo para almacenar el contacto en la base de datos.
     * insert
     * @return
     */
    public final boolean saveContact()
    {
        AgendaDatabase dataBase=new  AgendaDatabase();
        return dataBase.insertRow("contacto"," id, nombre, email, direccion, celular, telefono ",
                                    " ?, ?, ?, ?, ?, ? ",
                                    this.contactId, this.name, this.email, this.address, this.mobile, this.phone
                                  );
                
    }

       /**
        * Metodo para actualizar un contacto en la base de datos
        * @return
        */
    public final boolean updateContact()
    {
        AgendaDatabase dataBase=new  AgendaDatabase();
        return dataBase.updateRow("contacto",
                    " nombre=? , email=?, direccion=?, celular=?, telefono=? ",
                    " id=? ", this.name, this.email, this.address, this.mobile, this.phone, this.contactId);
        
    }

    public static DefaultListModel searchContacts(String rawText)
    {
          AgendaDatabase dataBase=new  AgendaDatabase();
          return dataBase.searchContacts(rawText);
        
    }
     
 
  }
