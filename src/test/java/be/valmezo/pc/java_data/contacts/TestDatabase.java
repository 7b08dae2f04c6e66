/*
 * Builds the tests' DataSource from the db.url, db.user and db.password system properties, with
 * defaults when they are missing, and runs schema.sql on it at every call. emptied then deletes
 * every row from the four tables.
 */
package be.valmezo.pc.java_data.contacts;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The database of the db.url, db.user and db.password settings, schema.sql applied.
 */
public final class TestDatabase {

    public static DataSource dataSource() {
        DataSource dataSource = new DriverManagerDataSource(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test"),
                System.getProperty("db.user", "root"),
                System.getProperty("db.password", ""));
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return dataSource;
    }

    /** @return The database, its tables emptied. */
    public static DataSource emptied() {
        DataSource dataSource = dataSource();
        // Order matters: contact_tag goes before contact and tag, and contact before pays, so no
        // delete reaches a row that another table still refers to.
        for (String table : new String[] {"contact_tag", "contact", "tag", "pays"}) {
            new JdbcTemplate(dataSource).update("delete from " + table);
        }
        return dataSource;
    }

}
