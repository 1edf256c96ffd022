/*
 * Holds named int constants, one per text entry, so that other code can refer to them by name;
 * EffectMenuAdapter, for instance, passes the editor_menu_ values to createItem as item titles.
 * The class keeps no state and has only static final fields set from literals, so each one is a
 * compile-time constant. Values are grouped by name prefix but do not always follow the order of
 * the lines, so a new number must be checked against every existing one, not only its neighbours.
 */
package com.pelvitix.collageeditor;

/**
 * Because the fields are constant variables, callers copy their values in at compile time, so
 * changing a value here takes effect only after those callers are rebuilt.
 */
public final class EditorResources {

    /**
     * The nineteen abc_ entries rise in steps of one from this value up to
     * abc_toolbar_collapse_description, with no number skipped.
     */
    public static final int abc_action_bar_home_description = 2131099648;
    public static final int abc_action_bar_home_description_format = 2131099649;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
    public static final int abc_action_bar_up_description = 2131099651;
    public static final int abc_action_menu_overflow_description = 2131099652;
    public static final int abc_action_mode_done = 2131099653;
    public static final int abc_activity_chooser_view_see_all = 2131099654;
    public static final int abc_activitychooserview_choose_application = 2131099655;
    public static final int abc_capital_off = 2131099656;
    public static final int abc_capital_on = 2131099657;
    public static final int abc_search_hint = 2131099658;
    public static final int abc_searchview_description_clear = 2131099659;
    public static final int abc_searchview_description_query = 2131099660;
    public static final int abc_searchview_description_search = 2131099661;
    public static final int abc_searchview_description_submit = 2131099662;
    public static final int abc_searchview_description_voice = 2131099663;
    public static final int abc_shareactionprovider_share_with = 2131099664;
    public static final int abc_shareactionprovider_share_with_application = 2131099665;
    public static final int abc_toolbar_collapse_description = 2131099666;
    /**
     * The numbers between the abc_ run and this one are not declared in order here; two of them
     * sit at the end of the class. From app_dev the values climb by one again through
     * warning_no_settings.
     */
    public static final int app_dev = 2131099688;
    public static final int app_free = 2131099689;
    public static final int app_name = 2131099690;
    public static final int apps_title = 2131099691;
    public static final int cancel = 2131099692;
    public static final int confirm = 2131099693;
    public static final int exit_detail = 2131099694;
    public static final int facebook_Sponsored = 2131099695;
    public static final int more = 2131099696;
    public static final int permission_readwrite_detail = 2131099697;
    public static final int rate_5stars = 2131099698;
    public static final int rate_5stars_left = 2131099699;
    public static final int rate_5stars_right = 2131099700;
    public static final int rate_like = 2131099701;
    public static final int rate_suggest = 2131099702;
    public static final int rate_suggest_left = 2131099703;
    public static final int rate_suggest_right = 2131099704;
    public static final int save = 2131099705;
    public static final int saveshare = 2131099706;
    public static final int share = 2131099707;
    /**
     * The eleven warning_ entries are consecutive, from this value up to warning_no_settings.
     */
    public static final int warning_failed_save = 2131099708;
    public static final int warning_failed_wallpaper = 2131099709;
    public static final int warning_no_camera = 2131099710;
    public static final int warning_no_gallery = 2131099711;
    public static final int warning_no_image = 2131099712;
    public static final int warning_no_installed = 2131099713;
    public static final int warning_no_memory = 2131099714;
    public static final int warning_no_readwritepermission = 2131099715;
    public static final int warning_no_sd = 2131099716;
    public static final int warning_no_sdmemory = 2131099717;
    public static final int warning_no_settings = 2131099718;
    /**
     * EffectMenuAdapter titles its items with editor_menu_grid, _scroll, _padding, _sticker (for
     * EMOTION), _tag, _snap, _mosaic, _blur, _leak, _image (for LAYER_IMAGE), _color, _ratio and
     * _text.
     */
    public static final int editor_menu_adjust = 2131099719;
    public static final int editor_menu_blur = 2131099720;
    public static final int editor_menu_color = 2131099721;
    public static final int editor_menu_color_picker = 2131099722;
    public static final int editor_menu_color_straw = 2131099723;
    public static final int editor_menu_fade = 2131099724;
    public static final int editor_menu_filter = 2131099725;
    public static final int editor_menu_free = 2131099726;
    public static final int editor_menu_grid = 2131099727;
    public static final int editor_menu_image = 2131099728;
    public static final int editor_menu_leak = 2131099729;
    public static final int editor_menu_mosaic = 2131099730;
    public static final int editor_menu_overlap = 2131099731;
    public static final int editor_menu_padding = 2131099732;
    public static final int editor_menu_ratio = 2131099733;
    public static final int editor_menu_scroll = 2131099734;
    public static final int editor_menu_shadow = 2131099735;
    /**
     * editor_menu_shape is numbered far past its neighbours. It, editor_menu_transform,
     * editor_menu_square and editor_menu_frame hold four consecutive values but are declared in
     * different places, so a number alone does not show where its entry is written.
     */
    public static final int editor_menu_shape = 2131099809;
    public static final int editor_menu_snap = 2131099736;
    public static final int editor_menu_sticker = 2131099737;
    public static final int editor_menu_tag = 2131099738;
    public static final int editor_menu_text = 2131099739;
    public static final int editor_menu_transform = 2131099807;
    /**
     * The edittag_, edittext_ and effect_ entries continue the run left by editor_menu_text
     * without a gap.
     */
    public static final int edittag_menu_radius = 2131099740;
    public static final int edittag_title = 2131099741;
    public static final int edittext_menu_hint = 2131099742;
    /**
     * The thirty-one effect_ entries are consecutive up to effect_warmth. effect_levels_ and
     * effect_rgb_ each list their channels as b, g, r, so the numbers rise in that order.
     */
    public static final int effect_adjust = 2131099743;
    public static final int effect_brightness = 2131099744;
    public static final int effect_contrast = 2131099745;
    public static final int effect_crop = 2131099746;
    public static final int effect_exposure = 2131099747;
    public static final int effect_fade = 2131099748;
    public static final int effect_filter = 2131099749;
    public static final int effect_frame = 2131099750;
    public static final int effect_gamma = 2131099751;
    public static final int effect_highlight = 2131099752;
    public static final int effect_hue = 2131099753;
    public static final int effect_leak = 2131099754;
    public static final int effect_levels_b = 2131099755;
    public static final int effect_levels_g = 2131099756;
    public static final int effect_levels_r = 2131099757;
    public static final int effect_mirror = 2131099758;
    public static final int effect_monochrome = 2131099759;
    public static final int effect_posterize = 2131099760;
    public static final int effect_retro = 2131099761;
    public static final int effect_rgb_b = 2131099762;
    public static final int effect_rgb_g = 2131099763;
    public static final int effect_rgb_r = 2131099764;
    public static final int effect_saturation = 2131099765;
    public static final int effect_scene = 2131099766;
    public static final int effect_shadow = 2131099767;
    public static final int effect_sharpen = 2131099768;
    public static final int effect_threshold = 2131099769;
    public static final int effect_tint = 2131099770;
    public static final int effect_vibrance = 2131099771;
    public static final int effect_vignette = 2131099772;
    public static final int effect_warmth = 2131099773;
    /**
     * Numbers are skipped around the padding_ and ratio_ entries: six before padding_menu_inner,
     * one between padding_menu_outer and ratio_menu_free, and two before touch_menu_Fill.
     */
    public static final int padding_menu_inner = 2131099780;
    public static final int padding_menu_outer = 2131099781;
    public static final int ratio_menu_free = 2131099783;
    public static final int ratio_menu_golden = 2131099784;
    public static final int ratio_menu_original = 2131099785;
    /**
     * The seventeen touch_menu_ entries are consecutive. Their names keep capital letters after
     * the prefix, and Java field names are case-sensitive, so references must match them exactly.
     */
    public static final int touch_menu_Fill = 2131099788;
    public static final int touch_menu_FlipHorizontal = 2131099789;
    public static final int touch_menu_FlipVertical = 2131099790;
    public static final int touch_menu_Inside = 2131099791;
    public static final int touch_menu_MoveDown = 2131099792;
    public static final int touch_menu_MoveLeft = 2131099793;
    public static final int touch_menu_MoveRight = 2131099794;
    public static final int touch_menu_MoveUp = 2131099795;
    public static final int touch_menu_RotateLeft = 2131099796;
    public static final int touch_menu_RotateRight = 2131099797;
    public static final int touch_menu_SetBottom = 2131099798;
    public static final int touch_menu_SetCenter = 2131099799;
    public static final int touch_menu_SetLeft = 2131099800;
    public static final int touch_menu_SetRight = 2131099801;
    public static final int touch_menu_SetTop = 2131099802;
    public static final int touch_menu_ZoomIn = 2131099803;
    public static final int touch_menu_ZoomOut = 2131099804;
    /**
     * The remaining entries are not in numeric order: editor_menu_frame and editor_menu_square
     * come after accept yet carry lower numbers, and numbers are skipped between decline and the
     * store_picture_ pair.
     */
    public static final int accept = 2131099810;
    public static final int create_calendar_message = 2131099814;
    public static final int create_calendar_title = 2131099815;
    public static final int decline = 2131099816;
    public static final int editor_menu_frame = 2131099808;
    public static final int editor_menu_square = 2131099806;
    public static final int store_picture_message = 2131099824;
    public static final int store_picture_title = 2131099825;

    /**
     * Its number lies in the gap between abc_toolbar_collapse_description and app_dev, so not
     * every number in that gap is free.
     */
    public static final int common_google_play_services_unknown_issue = 2131099675;

    /**
     * This value is one below app_dev, the last number of that gap.
     */
    public static final int status_bar_notification_info_overflow = 2131099687;

}
