// Stand-in for Minecraft's ResourceManager (class_3300): finds data/<namespace>/<path>/... files on the class path,
// in folders and in jars, as a server's data packs would.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class class_3300 {
    private final ClassLoader loader;

    public class_3300(ClassLoader loader) {
        this.loader = loader;
    }

    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("jar")) {
                    findInJar(root, startingPath, allowedPathPredicate, found);
                } else {
                    findInFolder(Paths.get(root.toURI()), startingPath, allowedPathPredicate, found);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void findInFolder(Path data, String startingPath, Predicate<class_2960> filter,
                                     Map<class_2960, class_3298> found) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path start = namespace.resolve(startingPath);
                if (!Files.isDirectory(start)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(start)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        String path = namespace.relativize(file).toString().replace('\\', '/');
                        // Builds the id without checking its characters, so a file the game's pack
                        // reader would skip as an invalid id is listed here.
                        add(class_2960.method_60655(namespace.getFileName().toString(), path), file.toUri().toURL(), filter, found);
                    }
                }
            }
        }
    }

    private static void findInJar(URL root, String startingPath, Predicate<class_2960> filter,
                                  Map<class_2960, class_3298> found) throws IOException {
        JarURLConnection connection = (JarURLConnection) root.openConnection();
        try (JarFile jar = new JarFile(connection.getJarFileURL().getPath())) {
            for (JarEntry entry : jar.stream().toList()) {
                String[] parts = entry.getName().split("/", 3);
                if (entry.isDirectory() || parts.length < 3 || !parts[0].equals("data")
                        || !parts[2].startsWith(startingPath + "/")) {
                    continue;
                }
                URL url = new URL("jar:" + connection.getJarFileURL() + "!/" + entry.getName());
                // As with folders, the entry name becomes the id unchecked, where the game's pack
                // reader drops invalid names.
                add(class_2960.method_60655(parts[1], parts[2]), url, filter, found);
            }
        }
    }

    private static void add(class_2960 id, URL url, Predicate<class_2960> filter, Map<class_2960, class_3298> found) {
        if (filter.test(id)) {
            found.put(id, new class_3298(url));
        }
    }
}
