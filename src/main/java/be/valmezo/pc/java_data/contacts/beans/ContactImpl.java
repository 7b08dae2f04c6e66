/*
 * Holds one contact row as ContactRowMapper reads it, including the nested Country built from the
 * same joined row. The mapper fills every field through the setters, and the getters serve the
 * Contact interface for callers such as ContactManager. No field is checked or given a default, so
 * anything left unset reads back as null.
 */
package be.valmezo.pc.java_data.contacts.beans;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.java_data.contacts.interfaces.beans.Country;

/**
 * A simple Contact bean, filled by the row mappers.
 *
 */
public class ContactImpl implements Contact {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    private Integer id;
    private String name;
    private String firstname;
    private String email;
    /**
     * The country is a whole object built from the joined pays columns rather than an id, and this
     * bean holds no database code, so changing it here never changes the stored pays_id.
     */
    private Country country;

    /*##################################*/
    /* GETTERS & SETTERS                   */
    /*##################################*/

    @Override
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

}
