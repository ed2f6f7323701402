package app.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares which in-app links a {@link DeepLinkHandler} serves. value is the start of the link
 * after "zuber://", e.g. "house/" for "zuber://house/123"; placeHolder is the title shown in place
 * of such a link in a text.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DeepLink {

    String value() default "";

    String placeHolder() default "";
}
