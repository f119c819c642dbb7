/*
 * Runs one case per layout file on disk whose XML carries the tag marker for its own name. Each
 * case resolves the layout id by reflection on R.layout and inflates it through DataBindingUtil.
 * It checks the generated class name, then checks each public instance field declared by the
 * binding's superclass.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixdator.internationalnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every binding layout inflates through DataBindingUtil into its Impl, and every view its binding
 * exposes is found, of its declared class.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() throws Exception {
        Collection<Object[]> layouts = new ArrayList<>();
        // The path is relative to the working directory. When the folder is absent, listFiles
        // returns null and the loop throws NullPointerException.
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            // For example, "act_feedback.xml" becomes "act_feedback", which must also be a field
            // name on R.layout.
            String name = file.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // Only files containing the exact string android:tag="layout/<name>_0" become cases;
            // all others are skipped.
            if (xml.contains("android:tag=\"layout/" + name + "_0\"")) {
                layouts.add(new Object[]{name});
            }
        }
        return layouts;
    }

    private final String layout;

    public LayoutBindingTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void bindsEveryView() throws Exception {
        int id = R.layout.class.getField(layout).getInt(null);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // attachToRoot is false, so the throwaway FrameLayout only supplies layout params and the
        // binding's root stays detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(RuntimeEnvironment.getApplication()), false);

        StringBuilder impl = new StringBuilder();
        // Turns snake_case into PascalCase, for example "act_feedback" to "ActFeedback", giving
        // the expected name "ActFeedbackBindingImpl". A name containing "__" would throw on
        // charAt(0) of an empty part.
        for (String part : layout.split("_")) {
            impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
        // getDeclaredFields on the Impl's superclass covers only that class's own fields, not
        // those inherited from ViewDataBinding.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                Object view = field.get(binding);
                assertNotNull(layout + "." + field.getName(), view);
                assertTrue(layout + "." + field.getName(), field.getType().isInstance(view));
            }
        }
        // Evaluates any pending binding expressions; an exception thrown here fails the case.
        binding.executePendingBindings();
    }
}
