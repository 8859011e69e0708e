package com.mellador.yly.changhuxianjianguan.util.nfc;

/**
 * A parsed NDEF record exposing its values.
 */
public interface ParsedNdefRecord {

    /**
     * Returns this record's values as one string.
     */
    String getValues();
}
