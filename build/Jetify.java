import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Build step: rewrites library jars built on the old support library to androidx, in place (what
 * Android's Gradle plugin does with Jetifier), so they link with this build's androidx classes.
 * Usage: java Jetify.java a.jar [b.jar ...], with jetifier-processor on the class path.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // Flags and the null config are positional; their meaning comes from the createProcessor3
        // signature.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String jar : args) {
            // The transform writes to a sibling ".jetified" file, so the input jar is left alone
            // while the transform runs.
            File in = new File(jar), out = new File(jar + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), false, false);
            // This is reached only if transform2 returned without throwing, so a failed transform
            // leaves the original jar in place.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
