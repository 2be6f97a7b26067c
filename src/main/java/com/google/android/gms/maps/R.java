package com.google.android.gms.maps;

public final class R {
  public static final class attr {
    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_ambientEnabled
     */
    public static final int ambientEnabled = 2130968653;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_backgroundColor
     */
    public static final int backgroundColor = 2130968673;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraBearing
     */
    public static final int cameraBearing = 2130968744;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraMaxZoomPreference
     */
    public static final int cameraMaxZoomPreference = 2130968745;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraMinZoomPreference
     */
    public static final int cameraMinZoomPreference = 2130968746;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraTargetLat
     */
    public static final int cameraTargetLat = 2130968747;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraTargetLng
     */
    public static final int cameraTargetLng = 2130968748;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraTilt
     */
    public static final int cameraTilt = 2130968749;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_cameraZoom
     */
    public static final int cameraZoom = 2130968750;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_latLngBoundsNorthEastLatitude
     */
    public static final int latLngBoundsNorthEastLatitude = 2130969211;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_latLngBoundsNorthEastLongitude
     */
    public static final int latLngBoundsNorthEastLongitude = 2130969212;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_latLngBoundsSouthWestLatitude
     */
    public static final int latLngBoundsSouthWestLatitude = 2130969213;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_latLngBoundsSouthWestLongitude
     */
    public static final int latLngBoundsSouthWestLongitude = 2130969214;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_liteMode
     */
    public static final int liteMode = 2130969316;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_mapId
     */
    public static final int mapId = 2130969339;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_mapType
     */
    public static final int mapType = 2130969340;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiCompass
     */
    public static final int uiCompass = 2130969857;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiMapToolbar
     */
    public static final int uiMapToolbar = 2130969858;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiRotateGestures
     */
    public static final int uiRotateGestures = 2130969859;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiScrollGestures
     */
    public static final int uiScrollGestures = 2130969860;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiScrollGesturesDuringRotateOrZoom
     */
    public static final int uiScrollGesturesDuringRotateOrZoom = 2130969861;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiTiltGestures
     */
    public static final int uiTiltGestures = 2130969862;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiZoomControls
     */
    public static final int uiZoomControls = 2130969863;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_uiZoomGestures
     */
    public static final int uiZoomGestures = 2130969864;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_useViewLifecycle
     */
    public static final int useViewLifecycle = 2130969872;

    /**
     * @attr ref com.google.android.gms.maps.R.styleable#MapAttrs_zOrderOnTop
     */
    public static final int zOrderOnTop = 2130969911;
  }

  public static final class id {
    public static final int hybrid = 2131362186;

    public static final int none = 2131362484;

    public static final int normal = 2131362485;

    public static final int satellite = 2131362588;

    public static final int terrain = 2131362699;
  }

  public static final class styleable {
    public static final int[] MapAttrs = {
      0x7f04004d, 0x7f040061, 0x7f0400a8, 0x7f0400a9,
      0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad,
      0x7f0400ae, 0x7f04027b, 0x7f04027c, 0x7f04027d,
      0x7f04027e, 0x7f0402e4, 0x7f0402fb, 0x7f0402fc,
      0x7f040501, 0x7f040502, 0x7f040503, 0x7f040504,
      0x7f040505, 0x7f040506, 0x7f040507, 0x7f040508,
      0x7f040510, 0x7f040537
    };

    /**
     * @attr name com.google.android.gms.maps:ambientEnabled
     */
    public static final int MapAttrs_ambientEnabled = 0;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#backgroundColor
     */
    public static final int MapAttrs_backgroundColor = 1;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraBearing
     */
    public static final int MapAttrs_cameraBearing = 2;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraMaxZoomPreference
     */
    public static final int MapAttrs_cameraMaxZoomPreference = 3;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraMinZoomPreference
     */
    public static final int MapAttrs_cameraMinZoomPreference = 4;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraTargetLat
     */
    public static final int MapAttrs_cameraTargetLat = 5;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraTargetLng
     */
    public static final int MapAttrs_cameraTargetLng = 6;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraTilt
     */
    public static final int MapAttrs_cameraTilt = 7;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#cameraZoom
     */
    public static final int MapAttrs_cameraZoom = 8;

    /**
     * @attr name com.google.android.gms.maps:latLngBoundsNorthEastLatitude
     */
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;

    /**
     * @attr name com.google.android.gms.maps:latLngBoundsNorthEastLongitude
     */
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;

    /**
     * @attr name com.google.android.gms.maps:latLngBoundsSouthWestLatitude
     */
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;

    /**
     * @attr name com.google.android.gms.maps:latLngBoundsSouthWestLongitude
     */
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#liteMode
     */
    public static final int MapAttrs_liteMode = 13;

    /**
     * @attr name com.google.android.gms.maps:mapId
     */
    public static final int MapAttrs_mapId = 14;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#mapType
     */
    public static final int MapAttrs_mapType = 15;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiCompass
     */
    public static final int MapAttrs_uiCompass = 16;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiMapToolbar
     */
    public static final int MapAttrs_uiMapToolbar = 17;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiRotateGestures
     */
    public static final int MapAttrs_uiRotateGestures = 18;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiScrollGestures
     */
    public static final int MapAttrs_uiScrollGestures = 19;

    /**
     * @attr name com.google.android.gms.maps:uiScrollGesturesDuringRotateOrZoom
     */
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiTiltGestures
     */
    public static final int MapAttrs_uiTiltGestures = 21;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiZoomControls
     */
    public static final int MapAttrs_uiZoomControls = 22;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#uiZoomGestures
     */
    public static final int MapAttrs_uiZoomGestures = 23;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#useViewLifecycle
     */
    public static final int MapAttrs_useViewLifecycle = 24;

    /**
     * @attr ref com.google.android.gms.maps.R.attr#zOrderOnTop
     */
    public static final int MapAttrs_zOrderOnTop = 25;
  }
}
