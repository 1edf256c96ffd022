/*
 * Builds the editor's thirteen menu entries, each pairing a MenuType with an icon path and a title
 * constant, and maps a list position back to that MenuType. Positions follow the order in which
 * loadItems adds the items, so reordering those lines changes what each tap selects.
 */
package com.pelvitix.collageeditor.menu;

import android.content.Context;

import com.pelvitix.collageeditor.EditorResources;
import com.pelvitix.core.cell.CellItemSource;

public class EffectMenuAdapter extends CellItemSource {

    public EffectMenuAdapter(Context context)
    {
        super(context);
    }

    protected MenuItem createItem(MenuType type,String iconUrl, int title)
    {
        MenuItem item = new MenuItem(context);
        // MenuType does not override toString, so the name is the constant's own name, such as
        // GRID.
        item.setName(type.toString());
        item.setIconPath(iconUrl);
        item.setTitle(title);
        item.type = type;
        return item;
    }

    public MenuType getMenuType(int index)
    {
        // super.getItem is needed here: this class overrides getItem to call getMenuType, so
        // calling the override would recurse without end.
        MenuItem item = (MenuItem) super.getItem(index);
        return item.type;
    }


    @Override
    protected void loadItems() {

        items.add(createItem(MenuType.GRID,"ui/menu/grid.png", EditorResources.editor_menu_grid));
        items.add(createItem(MenuType.SCROLL, "ui/menu/scroll.png", EditorResources.editor_menu_scroll));
        items.add(createItem(MenuType.PADDING, "ui/menu/padding.png", EditorResources.editor_menu_padding));
        // The EMOTION entry takes the editor_menu_sticker title; it sits at position 3, so a tap
        // on the fourth cell reports EMOTION.
        items.add(createItem(MenuType.EMOTION, "ui/menu/emotion.png",EditorResources.editor_menu_sticker));

        items.add(createItem(MenuType.TAG, "ui/menu/tag.png",EditorResources.editor_menu_tag));
        items.add(createItem(MenuType.SNAP, "ui/menu/snap.png",EditorResources.editor_menu_snap));

        items.add(createItem(MenuType.MOSAIC, "ui/menu/mosaic.png", EditorResources.editor_menu_mosaic));
        items.add(createItem(MenuType.BLUR, "ui/menu/blur.png", EditorResources.editor_menu_blur));

        items.add(createItem(MenuType.LEAK, "ui/effect/effect_leak.png", EditorResources.editor_menu_leak));
        items.add(createItem(MenuType.LAYER_IMAGE,"ui/menu/layerimage.png", EditorResources.editor_menu_image));
        items.add(createItem(MenuType.COLOR,"ui/menu/color.png", EditorResources.editor_menu_color));
        items.add(createItem(MenuType.RATIO, "ui/menu/ratio.png", EditorResources.editor_menu_ratio));
        items.add(createItem(MenuType.TEXT, "ui/menu/text.png", EditorResources.editor_menu_text));

    }

    @Override
    public Object getItem(int position) {
        // Returns the MenuType rather than the MenuItem, so any caller of getItem receives the
        // enum.
        return getMenuType(position);
    }
}
