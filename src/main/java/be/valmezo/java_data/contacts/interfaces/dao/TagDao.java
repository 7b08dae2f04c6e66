package be.valmezo.java_data.contacts.interfaces.dao;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;

import java.util.List;

/**
 * To manage Tags via a database
 *
 */
public interface TagDao {

    /**
     * @return The tag which has this value if exists, null otherwise.
     */
    Tag getTagByValue(String value);

    /**
     * @return The tag found if the id exists, null otherwise.
     */
    Tag getTagById(int id);

    /**
     * @return The list of tags in the database, may be empty.
     */
    List<? extends Tag> getAllTags();

    /**
     * @param value Can't be null or empty and must be unique.
     * @return The newly created tag, null if error.
     */
    Tag createAndSaveTag(String value);

    /**
     * Removes the tag which has this id.
     */
    void removeTag(int id);

}
