package be.valmezo.pc.java_data.contacts.spring_jdbc.mappers;

import be.valmezo.java_data.contacts.interfaces.beans.Country;
import be.valmezo.pc.java_data.contacts.beans.CountryImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A RowMapper to convert ResultSets into Countries.
 *
 */
public class CountryRowMapper implements RowMapper<Country> {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** How the ID column is called in the SQL table. */
    public final String idColumn;
    /** How the ABBREVIATION column is called in the SQL table. */
    public final String abbreviationColumn;
    /** The name given to the NAME column in the SQL table. */
    public final String nameColumn;

    /*##################################*/
    /* CONSTRUCTORS                   */
    /*##################################*/

    public CountryRowMapper(String idColumn, String abbreviationColumn, String nameColumn) {
        // These must equal the column labels or aliases of the query whose rows are mapped. Any
        // mismatch raises an SQLException in mapRow.
        this.idColumn = idColumn;
        this.abbreviationColumn = abbreviationColumn;
        this.nameColumn = nameColumn;

    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Country mapRow(ResultSet rs, int rank) throws SQLException {
        CountryImpl c = new CountryImpl();
        // getInt returns 0 for a SQL NULL, so a missing id appears as 0. The rank argument is
        // never used.
        c.setId(rs.getInt(this.idColumn));
        c.setAbbreviation(rs.getString(this.abbreviationColumn));
        c.setName(rs.getString(this.nameColumn));
        return c;
    }

}
