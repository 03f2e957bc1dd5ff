/*
 * Turns the project under args[0] into the inputs that Robolectric tests need, in one fixed
 * sequence inside main: unpack archives, rewrite library resources, derive pins from the app's
 * R.java, run aapt twice, then write R sources and the test config. The static base and target are
 * set first and read later by appResources, so that method must not run before main sets them. The
 * ids set is filled by both the library rewrite and appResources before ids.xml is written from
 * it. Pins feed public.xml ahead of aapt and are then checked against aapt's R.txt, whose values
 * also fill every library R class.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by exec-maven-plugin in generate-sources. It unpacks the AndroidX and Material
 * AARs that Maven copied to target/aar (classes into target/classes, test-only ones into
 * target/test-classes), compiles the app's and the libraries' resources with Debian's aapt into
 * target/resources.ap_, pins the app's resources to the numbers in its own R.java (and fails if
 * one differs), writes one R class per library package, and writes Robolectric's
 * test_config.properties.
 */
public class BuildResources {

    /**
     * Path to the platform's compiled framework resources, passed to both aapt runs with -I so
     * that android: references resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project root; without an argument this throws before any output is
        // touched.
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path work = target.resolve("android");
        // Clearing work first keeps unpacked files and rewritten res from an earlier run out of
        // this one.
        deleteTree(work);
        Files.createDirectories(work);

        // Only archives whose names also appear under aar/main are compiled as libraries and
        // unpacked into target/classes; every other archive in aar/all only adds classes to
        // target/test-classes.
        Set<String> mainAars = names(target.resolve("aar/main"));
        List<Library> libraries = new ArrayList<>();
        for (Path aar : list(target.resolve("aar/all"))) {
            boolean main = mainAars.contains(aar.getFileName().toString());
            // The folder is the archive name with ".aar" removed, e.g. foo.aar unpacks into
            // work/aar/foo.
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            Path classes = target.resolve(main ? "classes" : "test-classes");
            // classes.jar and each jar under libs go into one folder with overwriting, so for a
            // path present twice the last jar in sorted order wins.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
            for (Path jar : list(dir.resolve("libs"))) unzip(jar, classes);
            if (main) libraries.add(new Library(dir));
        }

        // Copies of the libraries' res, rewritten into forms that aapt1 accepts.
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        for (Library library : libraries) {
            for (Path file : files(library.dir.resolve("res"))) {
                String text = read(file);
                // Macros are gathered from every library before any file is rewritten, since a
                // reference in one library can name a macro defined in another; for a name defined
                // twice, the later library's text wins.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        // Unlike the app pattern in appResources, this one also accepts dots in id names.
        Pattern idReference = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Library library : libraries) {
            library.res = work.resolve("res").resolve(library.dir.getFileName());
            for (Path file : files(library.dir.resolve("res"))) {
                String folder = file.getParent().getFileName().toString();
                Matcher version = Pattern.compile("-v(\\d+)").matcher(folder);
                // Folders qualified above v30 are dropped to match --max-res-version 30 below,
                // e.g. values-v31 is skipped and values-v30 is kept; only the first -vN in the
                // folder name is read.
                if (version.find() && Integer.parseInt(version.group(1)) > 30) continue;
                Path copy = library.res.resolve(folder).resolve(file.getFileName().toString());
                Files.createDirectories(copy.getParent());
                // Non-XML files such as images are copied unchanged.
                if (!file.toString().endsWith(".xml")) {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = read(file);
                // Macro definitions are removed, and each @macro/name reference is replaced by its
                // collected text.
                text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                for (Map.Entry<String, String> macro : macros.entrySet()) {
                    text = text.replace("@macro/" + macro.getKey(), macro.getValue());
                }
                // Each <id name> becomes an equivalent <item type="id">, and each dimen whose
                // value ends in % becomes an <item type="dimen">.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // Within any <attr> that names an android: attribute, format attributes are
                // removed; quoteReplacement keeps a $ or backslash in the tag from being read as a
                // group reference.
                Matcher attr = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(text);
                StringBuilder withoutFormat = new StringBuilder();
                while (attr.find()) {
                    attr.appendReplacement(withoutFormat, Matcher.quoteReplacement(attr.group().replaceAll("\\sformat=\"[^\"]*\"", "")));
                }
                text = attr.appendTail(withoutFormat).toString();
                // Every id referenced with @id or @+id is recorded so that ids.xml declares it.
                Matcher m = idReference.matcher(text);
                while (m.find()) ids.add(m.group(1));
                write(copy, text);
            }
        }

        // The app's own res: pin what it holds to R.java's numbers.
        Path appRes = base.resolve("src/main/res");
        // appResources runs after the library loop and adds the app's own @+id names to the same
        // ids set, so ids.xml covers both.
        Map<String, String> pins = appResources(appRes, ids);
        Path generated = work.resolve("res-generated/values");
        StringBuilder publicXml = new StringBuilder("<resources>\n");
        StringBuilder idsXml = new StringBuilder("<resources>\n");
        // ids is a TreeSet, so ids.xml lists each name once, in sorted order.
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        for (Map.Entry<String, String> pin : pins.entrySet()) {
            // A pin key is "type name", e.g. "layout main" gives <public type="layout" name="main"
            // id=...> with R.java's number.
            String[] typeName = pin.getKey().split(" ");
            publicXml.append("  <public type=\"").append(typeName[0]).append("\" name=\"").append(typeName[1])
                    .append("\" id=\"").append(pin.getValue()).append("\"/>\n");
        }
        write(generated.resolve("public.xml"), publicXml + "</resources>\n");
        write(generated.resolve("ids.xml"), idsXml + "</resources>\n");

        // android:lStar (API 31) is not in Debian's framework-res, so a tiny apk declares it.
        Path lStar = work.resolve("lstar");
        // The apk claims the package android and gives lStar the fixed id 0x01010647, so the
        // second aapt run can resolve android:lStar through it as an extra -I.
        write(lStar.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        write(lStar.resolve("res/values/attrs.xml"), "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        run("aapt", "package", "-f", "-x", "-M", lStar.resolve("AndroidManifest.xml").toString(),
                "-S", lStar.resolve("res").toString(), "-I", FRAMEWORK, "-F", work.resolve("lstar.apk").toString());

        // A library comes before the ones it depends on; the longer R.txt is the later library.
        libraries.sort(Comparator.comparingInt((Library l) -> l.symbols.size()).reversed());
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "--max-res-version", "30",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", work.resolve("lstar.apk").toString(), "-I", FRAMEWORK,
                "-S", appRes.toString(), "-S", generated.getParent().toString()));
        for (Library library : libraries) {
            // A library with no res files never had a copied res folder created, so it is left out
            // here.
            if (Files.isDirectory(library.res)) command.addAll(List.of("-S", library.res.toString()));
        }
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        Files.createDirectories(work.resolve("r-unused"));
        // aapt's own R.java goes into r-unused; the R classes are instead written from the R.txt
        // that --output-text-symbols places in symbols.
        command.addAll(List.of("-J", work.resolve("r-unused").toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(command.toArray(new String[0]));

        Map<String, String> values = new LinkedHashMap<>();
        // An R.txt line reads "int type name value" or "int[] styleable name { v1, v2 }";
        // splitting into at most four parts keeps an array value whole, e.g. "{ 0x1, 0x2 }".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], parts[3]);
        }
        for (Map.Entry<String, String> pin : pins.entrySet()) {
            String actual = values.get(pin.getKey());
            // Long.decode compares numbers rather than text, so differences in hex case or padding
            // don't matter; a pinned resource missing from R.txt or given another number stops the
            // build.
            if (actual == null || !Long.decode(actual).equals(Long.decode(pin.getValue()))) {
                throw new IllegalStateException("R." + pin.getKey() + " is " + actual + ", R.java says " + pin.getValue());
            }
        }

        // One R class per library package, with the names of its R.txt and aapt's final values.
        Map<String, Map<String, Set<String>>> packages = new TreeMap<>();
        for (Library library : libraries) {
            Map<String, Set<String>> types = packages.computeIfAbsent(library.packageName, k -> new TreeMap<>());
            for (String symbol : library.symbols) {
                String[] typeName = symbol.split(" ");
                types.computeIfAbsent(typeName[0], k -> new TreeSet<>()).add(typeName[1]);
            }
        }
        Path sources = target.resolve("generated-sources/library-r");
        // The folder is cleared so that an R class for a package no longer present does not
        // remain.
        deleteTree(sources);
        for (Map.Entry<String, Map<String, Set<String>>> pkg : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : pkg.getValue().entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    // Names come from the library's R.txt but numbers come from the merged R.txt;
                    // a name the merged build lacks gets no field.
                    String value = values.get(type.getKey() + " " + name);
                    if (value == null) continue;
                    // Styleable arrays start with "{" and become int[] fields, e.g. new int[] {
                    // 0x1, 0x2 }.
                    boolean array = value.startsWith("{");
                    java.append("    public static ").append(array ? "int[] " : "int ").append(name).append(" = ")
                            .append(array ? "new int[] " + value : value).append(";\n");
                }
                java.append("  }\n");
            }
            write(sources.resolve(pkg.getKey().replace('.', '/')).resolve("R.java"), java + "}\n");
        }

        // The assets folder is created empty because the config below points at it.
        Files.createDirectories(work.resolve("assets"));
        // Written under test-classes, the file lands on the test classpath at
        // com/android/tools/test_config.properties, where Robolectric reads the manifest, resource
        // apk, assets and R package.
        write(target.resolve("test-classes/com/android/tools/test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_merged_assets=" + work.resolve("assets") + "\n"
                        + "android_custom_package=com.selnetix\n");
    }

    /**
     * "type name" to the number that src/main/java/com/selnetix/R.java gives, for every resource
     * that the app's res defines. Ids made by "@+id" are added to ids so that they are declared.
     */
    static Map<String, String> appResources(Path res, Set<String> ids) throws IOException {
        Set<String> defined = new TreeSet<>();
        for (Path file : files(res)) {
            // The type is the folder name before its first dash, e.g. values-night gives values
            // and drawable-hdpi gives drawable.
            String folder = file.getParent().getFileName().toString().split("-")[0];
            String text = read(file);
            if (folder.equals("values")) {
                // Array kinds fold into array, and an item with a type attribute takes that type,
                // e.g. <item type="id" name="x"/> gives "id x"; dots become underscores as in R
                // fields, so Theme.App gives "style Theme_App".
                Matcher m = Pattern.compile("<(string|color|dimen|style|array|string-array|integer-array|item)\\b([^>]*)\\bname=\"([^\"]+)\"([^>]*)>").matcher(text);
                while (m.find()) {
                    String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                    Matcher itemType = Pattern.compile("type=\"([^\"]+)\"").matcher(m.group(2) + m.group(4));
                    if (type.equals("item") && itemType.find()) type = itemType.group(1);
                    defined.add(type + " " + m.group(3).replace('.', '_'));
                }
            } else {
                // Outside values, the name is the file name up to its first dot, e.g.
                // drawable/bg.xml gives "drawable bg".
                defined.add(folder + " " + file.getFileName().toString().replaceAll("\\..*", ""));
            }
            Matcher m = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(text);
            while (m.find()) {
                defined.add("id " + m.group(1));
                ids.add(m.group(1));
            }
        }
        Map<String, String> pins = new TreeMap<>();
        String type = null;
        // R.java is read line by line: a nested class line sets the current type, and only fields
        // written as "public static int name = decimal;" for a defined resource become pins.
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/selnetix/R.java"))) {
            Matcher typeLine = Pattern.compile("static final class (\\w+)").matcher(line);
            Matcher field = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(line);
            if (typeLine.find()) type = typeLine.group(1);
            else if (field.find() && defined.contains(type + " " + field.group(1))) {
                // The number is kept as eight-digit hex, e.g. 2131230720 gives 0x7f080000.
                pins.put(type + " " + field.group(1), String.format("0x%08x", Long.parseLong(field.group(2))));
            }
        }
        return pins;
    }

    static class Library {
        final Path dir;
        final String packageName;
        final List<String> symbols = new ArrayList<>();
        Path res;

        Library(Path dir) throws IOException {
            this.dir = dir;
            // packageName is null when the manifest has no package attribute.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            packageName = m.find() ? m.group(1) : null;
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(rTxt)) {
                // Only the type and name of each R.txt line are kept; the numbers come later from
                // the merged build.
                for (String line : Files.readAllLines(rTxt)) {
                    String[] parts = line.split(" ");
                    if (parts.length >= 3) symbols.add(parts[1] + " " + parts[2]);
                }
            }
        }
    }

    static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends aapt's output to the build log, and any non-zero exit stops the build
        // with the command line in the message.
        Process process = new ProcessBuilder(command).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Directory entries and META-INF/ entries are skipped, and an entry whose
                // normalized path falls outside into is not written.
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) continue;
                Path out = into.resolve(entry.getName()).normalize();
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, and sorting makes the processing order the same on
        // every run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static Set<String> names(Path dir) throws IOException {
        return list(dir).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Walks the whole tree, keeping regular files in sorted path order.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    static void write(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes each file and subfolder before the folder that holds it;
            // a failed delete is rethrown unchecked from the lambda.
            s.sorted(Comparator.reverseOrder()).forEach(p -> {
                try {
                    Files.delete(p);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }
}
