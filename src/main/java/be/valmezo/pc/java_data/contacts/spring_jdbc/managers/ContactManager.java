/*
 * Reads and writes contacts over JDBC; each contact is joined to its country and linked to tags
 * through contact_tag. The constructor builds its own CountryManager and TagManager on the same
 * DataSource and takes its column labels from their mapper. Every query appends a condition to one
 * shared select and runs it through findAll, and findOne keeps only the first row. Creation checks
 * the input first, then inserts the contact and reads it back to get its id, and only then links
 * the tags.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.java_data.contacts.interfaces.beans.Country;
import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.java_data.contacts.interfaces.dao.ContactDao;
import be.valmezo.pc.java_data.contacts.spring_jdbc.mappers.ContactRowMapper;
import be.valmezo.pc.java_data.contacts.spring_jdbc.mappers.CountryRowMapper;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A Contact manager using Spring JDBC, always uses sql prepared statements
 *
 */
public class ContactManager implements ContactDao {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** The Object which will interact with the database. */
    protected JdbcTemplate jdbcTemplate;
    /** Finds the contacts' countries. */
    protected CountryManager countryManager;
    /** Finds, creates and reads the contacts' tags. */
    protected TagManager tagManager;
    /** The mapper which will transform the result sets into contacts. */
    protected ContactRowMapper contactRowMapper;
    /** The select of every query, aliased to the mapper's labels. */
    protected String select;

    /*##################################*/
    /* CONSTRUCTORS                 */
    /*##################################*/

    public ContactManager(DataSource dataSource){
        this.jdbcTemplate = new JdbcTemplate(dataSource);
        this.countryManager = new CountryManager(dataSource);
        this.tagManager = new TagManager(dataSource);
        // Reusing the country manager's mapper keeps the select's aliases and the labels the
        // mapper reads in step. A mapper with other labels would fail on the first row.
        CountryRowMapper country = this.countryManager.countryRowMapper;
        ContactRowMapper contact = new ContactRowMapper("contact_id", "contact_name", "contact_firstname", "contact_email", country);
        this.contactRowMapper = contact;
        // The select ends with its join, so callers may append only a where clause. Because the
        // join is inner, a contact whose pays_id matches no country row is never returned.
        this.select = String.format("select c.id as %s, c.nom as %s, c.prenom as %s, c.email as %s,"
                + " p.id as %s, p.abreviation as %s, p.nom as %s from contact c join pays p on p.id = c.pays_id",
                contact.idColumn, contact.nameColumn, contact.firstnameColumn, contact.emailColumn,
                country.idColumn, country.abbreviationColumn, country.nameColumn);
    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Contact getContactByFirstnameAndName(String firstname, String name) {
        // The arguments follow the placeholders, firstname first and then name, so a swapped pair
        // matches nothing.
        return this.findOne(this.select + " where c.prenom = ? and c.nom = ?", firstname, name);
    }

    @Override
    public Contact getContactById(int id) {
        return this.findOne(this.select + " where c.id = ?", id);
    }

    @Override
    public List<Contact> getContactsByCountry(String countryAbbreviation) {
        return this.findAll(this.select + " where p.abreviation = ?", countryAbbreviation);
    }

    @Override
    public List<Contact> getAllContacts() {
        return this.findAll(this.select);
    }

    @Override
    public List<Tag> getTagsByContact(int id) {
        // The tag select ends at "from tag t", so the join to contact_tag can be appended right
        // after it.
        return this.tagManager.findAll(this.tagManager.select
                + " join contact_tag ct on ct.tag_id = t.id where ct.contact_id = ?", id);
    }

    @Override
    public Contact createAndSaveContact(String name, String firstname, String email, String countryAbbreviation, List<String> tagsList) {
        Contact contact = null;
        Country country = this.countryManager.getCountryByAbbreviation(countryAbbreviation);
        // Returns null without inserting when a field is null or empty, when the abbreviation is
        // unknown, or when the firstname and name pair already exists, even with a different
        // email.
        if (country != null && name != null && !name.isEmpty() && firstname != null && !firstname.isEmpty()
                && email != null && !email.isEmpty() && this.getContactByFirstnameAndName(firstname, name) == null) {
            try {
                this.jdbcTemplate.update("insert into contact(nom, prenom, email, pays_id) values(?, ?, ?, ?)",
                        name, firstname, email, country.getId());
                // Reads the row back by the pair that was just checked to be free, to get the
                // generated id that the link rows need.
                Contact saved = this.getContactByFirstnameAndName(firstname, name);
                // A null list means no tags. Each value reuses an existing tag or creates one:
                // "work" already saved for another contact is linked, not inserted again.
                for (String value : tagsList == null ? List.<String>of() : tagsList) {
                    Tag tag = this.tagManager.getTagByValue(value);
                    tag = tag == null ? this.tagManager.createAndSaveTag(value) : tag;
                    this.jdbcTemplate.update("insert into contact_tag(contact_id, tag_id) values(?, ?)", saved.getId(), tag.getId());
                }
                // Set only once every link is written. A failure after the contact insert is
                // printed and gives null, while the rows already inserted stay.
                contact = saved;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return contact;
    }

    @Override
    public boolean removeContact(int id) {
        // True only when a row was deleted, so removing the same id twice gives false the second
        // time.
        boolean removed = false;
        try {
            // Its contact_tag links go with it (on delete cascade).
            removed = this.jdbcTemplate.update("delete from contact where id = ?", id) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return removed;
    }

    private Contact findOne(String sql, Object... parameters) {
        List<Contact> contacts = this.findAll(sql, parameters);
        return contacts.isEmpty() ? null : contacts.get(0);
    }

    /** @return The contacts of this query, an empty list on error. */
    private List<Contact> findAll(String sql, Object... parameters) {
        List<Contact> contacts = new ArrayList<>();
        try {
            // A failed query is printed and leaves the empty list, so callers cannot tell an error
            // from no match.
            contacts = this.jdbcTemplate.query(sql, this.contactRowMapper, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contacts;
    }

}
