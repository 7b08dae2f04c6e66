/*
 * Tests ContactManager on an emptied database. Each test starts with countries BE and FR and the
 * contact Jean Dupont in BE, tagged friend and work. The tests check tag reuse, lookups, filtering
 * by country, deletion with its cascades, and the null result of refused creations.
 */
package be.valmezo.pc.java_data.contacts.spring_jdbc.managers;

import static org.junit.jupiter.api.Assertions.*;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.java_data.contacts.interfaces.beans.Tag;
import be.valmezo.pc.java_data.contacts.TestDatabase;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ContactManagerTest {

    private ContactManager manager;
    private Contact jean;

    @BeforeEach
    void setUp() {
        manager = new ContactManager(TestDatabase.emptied());
        manager.countryManager.createAndSaveCountry("BE", "Belgique");
        manager.countryManager.createAndSaveCountry("FR", "France");
        // The returned contact is read back from the database, so its id is the generated one.
        jean = manager.createAndSaveContact("Dupont", "Jean", "jean@example.be", "BE", List.of("friend", "work"));
    }

    @Test
    void createsContactWithCountryAndTagsReusingExistingTags() {
        assertEquals("Belgique", jean.getCountry().getName());
        assertEquals(List.of("friend", "work"), manager.getTagsByContact(jean.getId()).stream().map(Tag::getValue).sorted().toList());
        Contact paul = manager.createAndSaveContact("Martin", "Paul", "paul@example.fr", "FR", List.of("work"));
        assertEquals(1, manager.getTagsByContact(paul.getId()).size());
        // Paul's "work" reused the existing tag, so there are still two tags, not three.
        assertEquals(2, manager.tagManager.getAllTags().size());
    }

    @Test
    void findsContactByFirstnameAndNameOrById() {
        assertEquals(jean.getId(), manager.getContactByFirstnameAndName("Jean", "Dupont").getId());
        assertEquals("jean@example.be", manager.getContactById(jean.getId()).getEmail());
        // The name and firstname are swapped, so nothing matches.
        assertNull(manager.getContactByFirstnameAndName("Dupont", "Jean"));
    }

    @Test
    void listsAllContactsOrThoseOfOneCountry() {
        manager.createAndSaveContact("Martin", "Paul", "paul@example.fr", "FR", null);
        assertEquals(2, manager.getAllContacts().size());
        assertEquals(List.of("Paul"), manager.getContactsByCountry("FR").stream().map(Contact::getFirstname).toList());
    }

    @Test
    void removesTagWithItsLinksAndContactOnce() {
        manager.tagManager.removeTag(manager.tagManager.getTagByValue("friend").getId());
        // Deleting "friend" also removed its link, so only "work" is left.
        assertEquals(1, manager.getTagsByContact(jean.getId()).size());
        assertTrue(manager.removeContact(jean.getId()));
        assertNull(manager.getContactById(jean.getId()));
        // The row is already gone, so nothing is deleted and the result is false.
        assertFalse(manager.removeContact(jean.getId()));
    }

    @Test
    void createGivesNullForUnknownCountryTakenNameOrEmptyEmail() {
        assertNull(manager.createAndSaveContact("Martin", "Paul", "paul@example.fr", "XX", null));
        // Refused because the firstname and name pair already exists, even though the email is
        // new.
        assertNull(manager.createAndSaveContact("Dupont", "Jean", "other@example.be", "BE", null));
        assertNull(manager.createAndSaveContact("Martin", "Paul", "", "BE", null));
    }

}
