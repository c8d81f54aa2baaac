package com.obvelin.bpmn.app.osgitest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Runs the test class inside the Equinox runtime that run.sh starts (the bundles of target/plugins,
 * this module as the host bundle and its test classes as a fragment). With workbench = true the
 * application itself is launched first, and the tests run once its window is open.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ExtendWith(OsgiExtension.class)
public @interface OsgiTest {
	/**
	 * When false, the class runs in the plain runtime with no application started and no workbench
	 * window to rely on.
	 */
	boolean workbench() default false;
}
