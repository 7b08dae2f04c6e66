package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.pc.java_data.contacts.TestDatabase;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TagManagerTest {

    private TagManager manager;

    @BeforeEach
    void setUp() {
        manager = new TagManager(TestDatabase.emptied());
    }

    @Test
    void createsAndSavesTag() {
        Tag tag = manager.createAndSaveTag("friend");
        assertNotNull(tag.getId());
        assertEquals("friend", tag.getValue());
    }

    @Test
    void findsTagByValueAndById() {
        Tag created = manager.createAndSaveTag("work");
        assertEquals(created.getId(), manager.getTagByValue("work").getId());
        assertEquals("work", manager.getTagById(created.getId()).getValue());
    }

    @Test
    void listsAllTags() {
        manager.createAndSaveTag("friend");
        manager.createAndSaveTag("work");
        assertEquals(List.of("friend", "work"), manager.getAllTags().stream().map(Tag::getValue).sorted().toList());
    }

    @Test
    void removedTagIsNoLongerFound() {
        Tag tag = manager.createAndSaveTag("old");
        manager.removeTag(tag.getId());
        assertNull(manager.getTagById(tag.getId()));
        assertNull(manager.getTagByValue("old"));
    }

    @Test
    void givesNullForEmptyUnknownOrTakenValue() {
        assertNull(manager.getTagByValue(null));
        assertNull(manager.getTagByValue(""));
        assertNull(manager.getTagByValue("none"));
        assertNull(manager.getTagById(-1));
        manager.createAndSaveTag("friend");
        assertNull(manager.createAndSaveTag("friend"));
        assertNull(manager.createAndSaveTag(""));
        assertEquals(1, manager.getAllTags().size());
    }

}
