/*
 * Turns one row of the joined contact and country select into a ContactImpl that carries a nested
 * country. It reads columns by the labels given at construction, so the query must alias its
 * columns to those labels. It then hands the same ResultSet and row to the country mapper, which
 * reads its own labels from that row.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.mappers;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.pc.java_data.contacts.beans.ContactImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A RowMapper to convert ResultSets into Contacts, with their country.
 *
 */
public class ContactRowMapper implements RowMapper<Contact> {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** The labels of the ID, NAME, FIRSTNAME and EMAIL columns in the query. */
    public final String idColumn, nameColumn, firstnameColumn, emailColumn;
    /** The mapper of the joined country columns. */
    public final CountryRowMapper countryRowMapper;

    /*##################################*/
    /* CONSTRUCTORS                   */
    /*##################################*/

    public ContactRowMapper(String idColumn, String nameColumn, String firstnameColumn, String emailColumn,
            CountryRowMapper countryRowMapper) {
        this.idColumn = idColumn;
        this.nameColumn = nameColumn;
        this.firstnameColumn = firstnameColumn;
        this.emailColumn = emailColumn;
        this.countryRowMapper = countryRowMapper;
    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Contact mapRow(ResultSet rs, int rank) throws SQLException {
        ContactImpl c = new ContactImpl();
        // JDBC getInt gives 0 for an SQL NULL, so the id set here is never null.
        c.setId(rs.getInt(this.idColumn));
        c.setName(rs.getString(this.nameColumn));
        c.setFirstname(rs.getString(this.firstnameColumn));
        c.setEmail(rs.getString(this.emailColumn));
        // The cursor stays on the same row, so the country mapper must only read from it, and its
        // labels must differ from the contact ones.
        c.setCountry(this.countryRowMapper.mapRow(rs, rank));
        return c;
    }

}
