/*
 * Reply envelope whose data is a single string rather than an object.
 */
package com.example.totomohiro.hnstudy.entity;

public class PublicBean extends BaseBean<String> {
}
