// Stands in for libGDX's TextureAtlas: the regions an .atlas file lists, in its order, each a rectangle of its page's texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import java.util.function.Function;

public class TextureAtlas {
    /** regions, a raw array of z */
    public final Array b = new Array();

    /**
     * Reads the .atlas text: a page starts after a blank line with its image's file name and unindented page settings;
     * then each region is its name and indented settings (xy and size, or bounds, index, and a nine-patch's split and
     * pad, which pad what it holds; the others do not matter when nothing is drawn). pages gives the texture of an
     * image file name.
     */
    public TextureAtlas(String atlas, Function<String, Texture> pages) {
        Texture page = null;
        TextureAtlas.AtlasRegion region = null;
        for (String line : atlas.split("\r?\n")) {
            if (line.trim().isEmpty()) {
                page = null;
                region = null;
            } else if (page == null) {
                page = pages.apply(line.trim());
            } else if (!line.contains(":")) {
                region = new TextureAtlas.AtlasRegion(page, 0, 0, 0, 0);
                region.b = line.trim();
                b.a(region);
            } else if (Character.isWhitespace(line.charAt(0)) && region != null) {
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] values = line.substring(line.indexOf(':') + 1).split(",");
                if (key.equals("xy") || key.equals("bounds")) {
                    region.regionX = Integer.parseInt(values[0].trim());
                    region.regionY = Integer.parseInt(values[1].trim());
                }
                if (key.equals("size") || key.equals("bounds")) {
                    region.q = Integer.parseInt(values[values.length - 2].trim());
                    region.r = Integer.parseInt(values[values.length - 1].trim());
                }
                if (key.equals("split") || key.equals("pad")) {
                    int[] sides = new int[4];
                    for (int side = 0; side < 4; side++) {
                        sides[side] = Integer.parseInt(values[side].trim());
                    }
                    if (key.equals("split")) {
                        region.splits = sides;
                    } else {
                        region.pads = sides;
                    }
                }
                if (key.equals("index")) {
                    region.index = Integer.parseInt(values[0].trim());
                }
            }
        }
    }

    /** findRegion: the first region of that name, or null */
    public TextureAtlas.AtlasRegion a(String name) {
        for (Object region : b) {
            if (((TextureAtlas.AtlasRegion) region).b.equals(name)) {
                return (TextureAtlas.AtlasRegion) region;
            }
        }
        return null;
    }

    /** a region of an atlas page with its name and frame index */
    public static class AtlasRegion extends TextureRegion {
        public int index = -1;
        /** a nine-patch's split edges and its padding when that differs from them: left, right, top, bottom; else null */
        public int[] splits, pads;
        /** name */
        public String b;

        public AtlasRegion(Texture texture, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
        }

        public AtlasRegion(AtlasRegion region) {
            super(region);
            index = region.index;
            splits = region.splits;
            pads = region.pads;
            b = region.b;
        }

        @Override
        public String name() {
            return b;
        }
    }
}
