// Stand-in for butterknife-annotations' BindView: the real one has no default value, and many of this app's
// fields are written @BindView with none. It is metadata only; the pre-written _ViewBinding classes bind the views.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value() default -1;
}
