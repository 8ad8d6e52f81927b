/*
 * Starts the application with the "preview" data source switched off and checks that looking up
 * its Agroal data source or its Flyway container bean fails with InactiveBeanException. It also
 * checks that the unqualified default data source still hands out a connection. The application is
 * stopped in a finally block, so it is shut down even when an assertion fails.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.AgroalDataSourceUtil;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.flyway.runtime.FlywayContainer;
import io.quarkus.flyway.runtime.FlywayContainerUtil;

class InactiveDataSourceTest {

    @Test
    void aDeactivatedDataSourceAndItsFlywayBeansAreInactive() throws Exception {
        // The property is set before Started.start so that startup already sees the data source as
        // inactive.
        System.setProperty("quarkus.datasource.preview.active", "false");
        ApplicationImpl application = Started.start();
        try {
            assertThrows(InactiveBeanException.class,
                    () -> Arc.container().instance(AgroalDataSource.class, AgroalDataSourceUtil.qualifier("preview")).get());
            assertThrows(InactiveBeanException.class,
                    () -> Arc.container().instance(FlywayContainer.class, FlywayContainerUtil.getFlywayContainerQualifier("preview")).get());
            // The unqualified lookup shows that only the named data source is affected.
            try (Connection connection = Arc.container().instance(AgroalDataSource.class).get().getConnection()) {
                assertNotNull(connection);
            }
        } finally {
            application.stop();
        }
    }
}
