/*
 * Runtime-visible marker on a column-name field choosing its SQL type; defaults goes to the
 * column's constructor.
 */
package de.melteza.mobilesecurity.database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
    public @interface Column$Type {
        Column$ColumnType value();

        String defaults() default "";
    }
