package com.selnetix.homework;

/**
 * Gson model for the reply of add_Homework.php; HomeWorkActivity only checks the HTTP status.
 */
public class AddHomeworkData {
}
