/*
 * Reads, creates and deletes tags over JDBC. Every query is the shared select with a where clause
 * appended, run through findAll with TagRowMapper, and findOne keeps the first row. findAll is
 * visible to its package so that ContactManager can run its own join on the same select and
 * mapper. Creation checks that the value is new, inserts it, then reads it back to get its
 * generated id.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.java_data.contacts.interfaces.dao.TagDao;
import be.valmezo.pc.java_data.contacts.spring_jdbc.mappers.TagRowMapper;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A Tag manager using Spring JDBC, always uses sql prepared statements
 *
 */
public class TagManager implements TagDao {

    /*##################################*/
    /* ATTRIBUTES                   */
    /*##################################*/

    /** The Object which will interact with the database. */
    protected JdbcTemplate jdbcTemplate;
    /** The mapper which will transform the result sets into tags. */
    protected TagRowMapper tagRowMapper;
    /** The select of every query, aliased to the mapper's labels. */
    protected String select;

    /*##################################*/
    /* CONSTRUCTORS                 */
    /*##################################*/

    public TagManager(DataSource dataSource){
        this.jdbcTemplate = new JdbcTemplate(dataSource);
        // These labels are also the aliases the select gives its columns, so both must stay the
        // same for mapRow to find its columns.
        this.tagRowMapper = new TagRowMapper("tag_id", "tag_value");
        this.select = String.format("select t.id as %s, t.valeur as %s from tag t",
                this.tagRowMapper.idColumn, this.tagRowMapper.valueColumn);
    }

    /*##################################*/
    /* INTERFACE METHODS                   */
    /*##################################*/

    @Override
    public Tag getTagByValue(String value) {
        // A null or empty value returns null without querying.
        return value == null || value.isEmpty() ? null : this.findOne(this.select + " where t.valeur = ?", value);
    }

    @Override
    public Tag getTagById(int id) {
        return this.findOne(this.select + " where t.id = ?", id);
    }

    @Override
    public List<Tag> getAllTags() {
        return this.findAll(this.select);
    }

    @Override
    public Tag createAndSaveTag(String value) {
        Tag tag = null;
        // An existing value gives null rather than the stored tag, so callers that want to reuse a
        // tag look it up first, as ContactManager does.
        if (value != null && !value.isEmpty() && this.getTagByValue(value) == null) {
            try {
                this.jdbcTemplate.update("insert into tag(valeur) values(?)", value);
                // Reads the tag back to get its generated id. Creating "work" twice gives a tag
                // the first time and null the second.
                tag = this.getTagByValue(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tag;
    }

    @Override
    public void removeTag(int id) {
        try {
            // The contact_tag links go with it (on delete cascade).
            this.jdbcTemplate.update("delete from tag where id = ?", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Tag findOne(String sql, Object parameter) {
        List<Tag> tags = this.findAll(sql, parameter);
        return tags.isEmpty() ? null : tags.get(0);
    }

    /** @return The tags of this query, an empty list on error. */
    List<Tag> findAll(String sql, Object... parameters) {
        List<Tag> tags = new ArrayList<>();
        try {
            // Errors are printed and leave the empty list, so an error reads the same as no match.
            tags = this.jdbcTemplate.query(sql, this.tagRowMapper, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tags;
    }

}
