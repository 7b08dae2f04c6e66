package be.valmezo.pc.java_data.contacts;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * The database of the tests and the example, from the db.url, db.user and db.password settings,
 * with schema.sql applied.
 *
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    /** @return A DataSource on the configured database, its schema applied. */
    public static DataSource dataSource() {
        DataSource dataSource = new DriverManagerDataSource(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test"),
                System.getProperty("db.user", "root"),
                System.getProperty("db.password", ""));
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return dataSource;
    }

    /** @return A DataSource on the configured database, its schema applied and its tables emptied. */
    public static DataSource emptied() {
        DataSource dataSource = dataSource();
        JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
        for (String table : new String[] {"contact_tag", "contact", "tag", "pays"}) {
            jdbcTemplate.update("delete from " + table);
        }
        return dataSource;
    }

}
