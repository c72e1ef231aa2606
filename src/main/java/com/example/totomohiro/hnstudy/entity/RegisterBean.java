/*
 * Register reply: the envelope's data is a single string.
 */
package com.example.totomohiro.hnstudy.entity;

public class RegisterBean extends BaseBean<String> {
}
