package be.valmezo.java_data.contacts.interfaces.beans;

/**
 * Represents a contact with it's basic properties.
 *
 */
public interface Contact {

    /**
     * @return The unique identifier of this contact.
     */
    public Integer getId();

    /**
     * @return The name of this contact.
     */
    public String getName();

    /**
     * @return The fistname of this contact.
     */
    public String getFirstname();

    /**
     * @return The e-mail of this contact.
     */
    public String getEmail();

    /**
     * @return The country of this contact.
     */
    public Country getCountry();

}
