/*
 * Runtime-retained field annotation carrying a position and a name, readable by reflection.
 */
package app.map.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldBinding {
    int position();

    String name();
}
