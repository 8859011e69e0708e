/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.lanrelio.yly.repository.network.entity;

public class CommentEntity {

}
