package com.lanrelio.yly.repository.network.entity;

/**
 * Declares nothing, so instances carry no values.
 */
public class MakeplanEntity {

}
