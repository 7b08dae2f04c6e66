/*
 * Tests TagManager on its own on an emptied database. A created tag is found by its value and by
 * its id, listing returns every saved tag, and a removed tag is no longer found. Null comes back
 * for an empty or unknown value, for an unknown id, and for a value that is already saved.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import static org.junit.jupiter.api.Assertions.*;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.pc.java_data.contacts.TestDatabase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TagManagerTest {

    private TagManager manager;

    @BeforeEach
    void setUp() {
        manager = new TagManager(TestDatabase.emptied());
    }

    @Test
    void createsAndFindsTagByValueAndById() {
        Tag created = manager.createAndSaveTag("work");
        assertEquals(created.getId(), manager.getTagByValue("work").getId());
        assertEquals("work", manager.getTagById(created.getId()).getValue());
    }

    @Test
    void listsAllTags() {
        manager.createAndSaveTag("friend");
        manager.createAndSaveTag("work");
        assertEquals(2, manager.getAllTags().size());
    }

    @Test
    void removedTagIsNoLongerFound() {
        Tag tag = manager.createAndSaveTag("old");
        manager.removeTag(tag.getId());
        assertNull(manager.getTagById(tag.getId()));
    }

    @Test
    void givesNullForEmptyUnknownOrTakenValue() {
        assertNull(manager.getTagByValue(""));
        assertNull(manager.getTagByValue("none"));
        assertNull(manager.getTagById(-1));
        manager.createAndSaveTag("friend");
        // Creating the same value a second time gives null, not the stored tag.
        assertNull(manager.createAndSaveTag("friend"));
    }

}
