/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.lanrelio.yly.repository.network.entity;

public class OrderReceiveEntity {
}
