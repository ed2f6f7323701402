/*
 * Holds resource id constants for three attributes and a styleable grouping of two of them.
 */
package linkbuilder;

public final class ResourceIds {
  public static final class AttrIds {
    public static final int defaultLinkColor = 2130968890;
    public static final int defaultTextColorOfHighlightedLink = 2130968893;
    public static final int linkBuilderStyle = 2130969209;
  }

  public static final class StyleableIds {
    /**
     * Entries equal the defaultLinkColor and defaultTextColorOfHighlightedLink ids; the index
     * constants below select positions 0 and 1 in this array.
     */
    public static final int[] LinkBuilder = new int[] { 2130968890, 2130968893 };
    public static final int LinkBuilder_defaultLinkColor = 0;
    public static final int LinkBuilder_defaultTextColorOfHighlightedLink = 1;
  }
}
