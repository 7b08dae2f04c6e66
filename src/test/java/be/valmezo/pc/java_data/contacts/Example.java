/*
 * Runs a demo on the test database. It saves a country from the first two arguments, creates a
 * contact in it with every argument from the sixth on as a tag, then prints the contact, each
 * contact of that country and the contact's tags. At least five arguments are needed, and with
 * exactly five the tag list is empty.
 */
package be.valmezo.pc.java_data.contacts;

import be.valmezo.java_data.contacts.interfaces.beans.Contact;
import be.valmezo.java_data.contacts.interfaces.dao.ContactDao;
import be.valmezo.pc.java_data.contacts.spring_jdbc.managers.ContactManager;
import be.valmezo.pc.java_data.contacts.spring_jdbc.managers.CountryManager;

import java.util.List;

import javax.sql.DataSource;

/**
 * The README's example. Arguments: country abbreviation, country name, name, firstname, email, tag values.
 */
public class Example {

    public static void main(String[] args) {
        DataSource dataSource = TestDatabase.dataSource();
        new CountryManager(dataSource).createAndSaveCountry(args[0], args[1]);
        ContactDao contacts = new ContactManager(dataSource);
        contacts.createAndSaveContact(args[2], args[3], args[4], args[0], List.of(args).subList(5, args.length));
        // Looked up here instead of using the create result, which is null when the pair already
        // exists, so a second run still prints.
        Contact contact = contacts.getContactByFirstnameAndName(args[3], args[2]);
        System.out.println("Contact: " + contact.getFirstname() + " " + contact.getName() + " <" + contact.getEmail()
                + ">, " + contact.getCountry().getName());
        contacts.getContactsByCountry(args[0]).forEach(c -> System.out.println("In " + args[0] + ": " + c.getName()));
        contacts.getTagsByContact(contact.getId()).forEach(t -> System.out.println("Tag: " + t.getValue()));
    }

}
