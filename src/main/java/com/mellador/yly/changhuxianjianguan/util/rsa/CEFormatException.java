/*
 * Checked IOException subtype that carries a message, so IOException handlers also catch it.
 */
package com.mellador.yly.changhuxianjianguan.util.rsa;

import java.io.IOException;

public class CEFormatException extends IOException {

    public CEFormatException(String message) {
        super(message);
    }
}
