package be.valmezo.pc.java_data.contacts.spring_jdbc.mappers;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.pc.java_data.contacts.beans.TagImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A RowMapper to convert ResultSets into Tags.
 *
 */
public class TagRowMapper implements RowMapper<Tag> {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** The ID column name in the SQL table. */
    public final String idColumn;
    /** the VALUE column name in the SQL table. */
    public final String valueColumn;

    /*##################################*/
    /* CONSTRUCTORS                   */
    /*##################################*/

    public TagRowMapper(String idColumn, String valueColumn) {
        // These must equal the column labels or aliases of the query being mapped. A wrong name
        // makes mapRow throw an SQLException.
        this.idColumn = idColumn;
        this.valueColumn = valueColumn;
    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Tag mapRow(ResultSet rs, int rank) throws SQLException {
        TagImpl t = new TagImpl();
        // A SQL NULL id becomes 0 through getInt. A new TagImpl is built for every row.
        t.setId(rs.getInt(this.idColumn));
        t.setValue(rs.getString(this.valueColumn));
        return t;
    }

}
