package com.lanrelio.yly.repository.network.entity;

/**
 * The distance check of a check-in or check-out: whether the elder has a stored service location
 * ("1") and whether the sent position is out of range ("1").
 */
public class LocationEntity {

    private String hasLocation;

    private String range;

    public String getHasLocation() {
        return hasLocation;
    }

    public String getRange() {
        return range;
    }

}
