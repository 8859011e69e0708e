package com.mellador.yly.changhuxianjianguan;

public class Constants {

    /**
     * The backend's address, ending in "/": the system property hlz.baseUrl, by default this
     * machine's port 8080.
     */
    public static String getBaseUrl() {
        return System.getProperty("hlz.baseUrl", "http://localhost:8080/");
    }

}
