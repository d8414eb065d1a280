/*
 * Stands in for the backend's media store (not available): small PNG pictures, the captcha image and the
 * installer package, made here at start, and the audio, video and live stream files shipped beside this
 * class in media/ (plain solid-colour clips and a tone).
 */
package com.fenvinia.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {
    // Digits 0-9 as 3x5 cells, row by row; drawn with rectangles so no font is needed.
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private Media() {
    }

    /** A plain picture: a colour field with a lighter band, w x h. */
    static byte[] picture(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(rgb).brighter());
        g.fillRect(0, h * 2 / 3, w, h / 6);
        g.dispose();
        return png(img);
    }

    /** The captcha picture with the digits of code drawn on it, over a few noise lines. */
    static byte[] captcha(String code, Random rnd) {
        int cell = 5, w = 24 + code.length() * 4 * cell, h = 44;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)).brighter());
            g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        }
        for (int i = 0; i < code.length(); i++) {
            String d = DIGITS[code.charAt(i) - '0'];
            int x0 = 12 + i * 4 * cell, y0 = 6 + rnd.nextInt(8);
            g.setColor(new Color(rnd.nextInt(0x80), rnd.nextInt(0x80), rnd.nextInt(0x80)));
            for (int k = 0; k < 15; k++) {
                if (d.charAt(k) == '1') g.fillRect(x0 + k % 3 * cell, y0 + k / 3 * cell, cell, cell);
            }
        }
        g.dispose();
        return png(img);
    }

    /** The installer package offered by the version record. */
    static byte[] apk(String version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion: " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** A media file shipped in media/ beside this class. */
    static byte[] shipped(String name) {
        try (InputStream in = Media.class.getResourceAsStream("media/" + name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
