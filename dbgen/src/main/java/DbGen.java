import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.DataBindingBuilder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.GenClassInfoLog;
import android.databinding.tool.store.LayoutInfoInput;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build-time tool: runs the data binding compiler's layout steps without Gradle.
 *
 * <p>Generate mode (before aapt and the compilers):
 * <ul>
 *   <li>strips the {@code <layout>} files of the app's res into {@code <out>/res} (what aapt links) and writes
 *       their layout-info into {@code <out>/layout-info}; processed-form and plain layouts are copied as they are;</li>
 *   <li>records the hand-kept binding classes (abstract {@code XBinding} and {@code XBindingImpl} under a
 *       {@code databinding} package of the sources) as a dependency class-info log, so that an {@code <include>}
 *       of their layout is typed with the kept class;</li>
 *   <li>copies each AAR's {@code data-binding/*} (setter stores, br.bin) into {@code <out>/dep-artifacts} and
 *       writes a br.bin that holds the variable names of the kept {@code BR} classes, so that the generated BR
 *       numbers them the same way;</li>
 *   <li>writes the abstract binding classes into the base-src folder, leaving out those that are kept.</li>
 * </ul>
 * Check mode (after javac): fails when a compiled Kotlin class declares binding adapters that the processor's
 * setter store does not name.
 */
public final class DbGen {

    private static final Pattern LAYOUT_REF = Pattern.compile("R\\.layout\\.(\\w+)");
    private static final Pattern BR_FIELD = Pattern.compile("public static final int (\\w+) = \\d+;");

    public static void main(String[] argv) throws Exception {
        Map<String, String> args = new HashMap<>();
        for (int i = 0; i + 1 < argv.length; i += 2) {
            args.put(argv[i].replaceFirst("^--", ""), argv[i + 1]);
        }
        if (args.containsKey("check-kotlin-adapters")) {
            checkKotlinAdapters(new File(args.get("check-kotlin-adapters")), new File(args.get("setter-store")));
            return;
        }
        generate(args);
    }

    private static void generate(Map<String, String> args) throws Exception {
        String pkg = args.get("package");
        File resIn = new File(args.get("res"));
        File src = new File(args.get("src"));
        File out = new File(args.get("out"));
        File baseSrc = new File(args.get("base-src"));
        File aars = args.containsKey("aars") ? new File(args.get("aars")) : null;
        String brSyncPackage = args.get("br-sync-package");

        File resOut = new File(out, "res");
        File infoOut = new File(out, "layout-info");
        File classInfoOut = new File(out, "class-info");
        File depClassInfo = new File(out, "dep-class-info");
        File depArtifacts = new File(out, "dep-artifacts");
        File logDir = new File(out, "log");
        deleteTree(resOut);
        deleteTree(infoOut);
        deleteTree(classInfoOut);
        deleteTree(depClassInfo);
        deleteTree(depArtifacts);
        deleteTree(logDir);
        deleteTree(baseSrc);
        for (File d : new File[] {resOut, infoOut, classInfoOut, depClassInfo, depArtifacts, logDir, baseSrc,
                new File(out, "aar-out")}) {
            Files.createDirectories(d.toPath());
        }

        // 1. layouts: <layout> files stripped, the rest copied; layout-info written
        DataBindingBuilder builder = new DataBindingBuilder();
        LayoutXmlProcessor processor = new LayoutXmlProcessor(pkg, builder.createJavaFileWriter(infoOut), f -> f, true);
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false, resIn, resOut), false, true);
        processor.writeLayoutInfoFiles(infoOut);
        copyMissing(resIn.toPath(), resOut.toPath());

        // 2. hand-kept binding classes, as a dependency class-info log
        Map<String, File> keptSources = new TreeMap<>();
        try (Stream<Path> files = Files.walk(src.toPath())) {
            files.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                    .forEach(p -> keptSources.put(src.toPath().relativize(p).toString()
                            .replaceAll("\\.(java|kt)$", "").replace(File.separatorChar, '.'), p.toFile()));
        }
        GenClassInfoLog kept = new GenClassInfoLog();
        for (Map.Entry<String, File> e : keptSources.entrySet()) {
            String qName = e.getKey();
            int dot = qName.lastIndexOf('.');
            String simple = qName.substring(dot + 1);
            if (!simple.endsWith("Binding") || !qName.contains(".databinding.")) {
                continue;
            }
            String text = new String(Files.readAllBytes(e.getValue().toPath()), StandardCharsets.UTF_8);
            Matcher m = LAYOUT_REF.matcher(text);
            if (!m.find()) {
                continue;
            }
            String layout = m.group(1);
            String modulePackage = qName.substring(0, qName.indexOf(".databinding."));
            if (!keptSources.containsKey(qName + "Impl")) {
                continue; // its layout is in source form: generated like any other, only the abstract class is kept
            }
            Set<GenClassInfoLog.GenClassImpl> impls = new HashSet<>();
            impls.add(new GenClassInfoLog.GenClassImpl("layout/" + layout, false, qName + "Impl"));
            kept.addMapping(layout, new GenClassInfoLog.GenClass(qName, modulePackage, new TreeMap<>(), impls));
        }
        kept.serialize(new File(depClassInfo, "kept" + DataBindingBuilder.BINDING_CLASS_LIST_SUFFIX));

        // 3. AAR data binding artifacts, and the BR names of the kept BR classes
        if (aars != null && aars.isDirectory()) {
            File[] libs = aars.listFiles();
            if (libs != null) {
                for (File lib : libs) {
                    File db = new File(lib, DataBindingBuilder.DATA_BINDING_ROOT_FOLDER_IN_AAR);
                    if (db.isDirectory()) {
                        copyTree(db.toPath(), depArtifacts.toPath());
                    }
                }
            }
        }
        if (brSyncPackage != null) {
            Set<String> names = new TreeSet<>();
            for (Map.Entry<String, File> e : keptSources.entrySet()) {
                if (e.getKey().endsWith(".BR")) {
                    String text = new String(Files.readAllBytes(e.getValue().toPath()), StandardCharsets.UTF_8);
                    Matcher m = BR_FIELD.matcher(text);
                    while (m.find()) {
                        if (!"_all".equals(m.group(1))) {
                            names.add(m.group(1));
                        }
                    }
                }
            }
            Class<?> type = Class.forName("android.databinding.annotationprocessor.ProcessBindable$IntermediateV1");
            Constructor<?> ctor = type.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
            Object intermediate = ctor.newInstance(brSyncPackage);
            Method add = type.getDeclaredMethod("addProperty", String.class, String.class);
            add.setAccessible(true);
            for (String name : names) {
                add.invoke(intermediate, brSyncPackage + ".BrSync", name);
            }
            try (OutputStream os = Files.newOutputStream(new File(depArtifacts, brSyncPackage + DataBindingBuilder.BR_FILE_EXT).toPath());
                 ObjectOutputStream oos = new ObjectOutputStream(os)) {
                oos.writeObject(intermediate);
            }
        }

        // 4. abstract binding classes; the kept ones are not written a second time
        LayoutInfoInput.Args layoutArgs = new LayoutInfoInput.Args(Collections.emptyList(), Collections.emptyList(),
                infoOut, Collections.singletonList(depClassInfo), classInfoOut, logDir, pkg, false, null, true, false, true);
        new BaseDataBinder(new LayoutInfoInput(layoutArgs), null).generateAll(builder.createJavaFileWriter(baseSrc));
        List<Path> generated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(baseSrc.toPath())) {
            files.filter(Files::isRegularFile).forEach(generated::add);
        }
        for (Path p : generated) {
            String qName = baseSrc.toPath().relativize(p).toString().replaceAll("\\.java$", "").replace(File.separatorChar, '.');
            if (keptSources.containsKey(qName)) {
                Files.delete(p);
            }
        }
        Files.write(new File(out, "dbgen.stamp").toPath(), new byte[0]);
    }

    /** Check mode: every compiled Kotlin class with binding annotations must appear in the setter store. */
    private static void checkKotlinAdapters(File classes, File setterStore) throws IOException {
        String store = setterStore.isFile() ? new String(Files.readAllBytes(setterStore.toPath()), StandardCharsets.UTF_8) : "";
        Set<String> missing = new LinkedHashSet<>();
        try (Stream<Path> files = Files.walk(classes.toPath())) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(p);
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                if (!text.contains("kotlin/Metadata")) {
                    continue;
                }
                if (text.contains("Landroidx/databinding/BindingAdapter;")
                        || text.contains("Landroidx/databinding/BindingConversion;")
                        || text.contains("Landroidx/databinding/InverseBindingAdapter;")) {
                    String qName = classes.toPath().relativize(p).toString().replaceAll("\\.class$", "")
                            .replace(File.separatorChar, '.');
                    if (!store.contains(qName.replace('$', '.')) && !store.contains(qName)) {
                        missing.add(qName);
                    }
                }
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Kotlin classes with binding adapters that javac's processor did not see"
                    + " (add each as an <arg> of the java-compile execution): " + missing);
        }
    }

    private static void copyMissing(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else if (!Files.exists(target)) {
                    Files.copy(p, target);
                }
            }
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(File dir) throws IOException {
        if (!dir.exists()) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            List<Path> all = new ArrayList<>();
            files.forEach(all::add);
            Collections.reverse(all);
            for (Path p : all) {
                Files.delete(p);
            }
        }
    }
}
