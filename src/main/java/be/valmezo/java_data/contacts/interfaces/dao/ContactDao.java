package be.valmezo.java_data.contacts.interfaces.dao;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.java_data.contacts.interfaces.beans.Tag;

import java.util.List;

/**
 * To manage Contacts via a database
 *
 */
public interface ContactDao {

    /**
     * @return The contact which has this firstname and name if found, null if not found.
     */
    Contact getContactByFirstnameAndName(String firstname, String name);

    /**
     * @return The contact which has this id if found, null if not found.
     */
    Contact getContactById(int id);

    /**
     * @return The list of all the contacts which live in this country.
     */
    List<? extends Contact> getContactsByCountry(String countryAbbreviation);

    /**
     * @return The list of all the contacts stored in the database.
     */
    List<? extends Contact> getAllContacts();

    /**
     * @return The list of all the tags of this contact.
     */
    List<? extends Tag> getTagsByContact(int id);

    /**
     * @param name Can't be null or empty.
     * @param firstname Can't be null or empty.
     * @param email Can't be null or empty.
     * @param countryAbbreviation Can't be null or empty.
     * @param tagsList A list of tag values to add to this contact.
     * @return The newly created contact if successful, null if not or if a contact with this name and firstname already exists.
     */
    Contact createAndSaveContact(String name, String firstname, String email, String countryAbbreviation, List<String> tagsList);

    /**
     * Removes the contact with this id.
     * @return True if removed, false otherwise (mainly if not found)
     */
    boolean removeContact(int id);

}
