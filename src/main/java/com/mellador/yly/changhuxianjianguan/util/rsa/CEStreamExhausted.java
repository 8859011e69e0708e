/*
 * IOException subtype with no message, since only the default constructor exists.
 */
package com.mellador.yly.changhuxianjianguan.util.rsa;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
	
}
