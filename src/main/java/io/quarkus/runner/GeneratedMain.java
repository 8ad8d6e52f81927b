package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The entry point of the jar. It hands over to Quarkus, which starts the class that
 * {@link io.quarkus.runtime.Application#APP_CLASS_NAME} names.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
