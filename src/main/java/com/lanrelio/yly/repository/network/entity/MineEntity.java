package com.lanrelio.yly.repository.network.entity;

/**
 * Empty class with no state to read or write.
 */
public class MineEntity {

}
