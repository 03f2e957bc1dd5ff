package com.selnetix.uploadContent;

/**
 * One content type that can be uploaded.
 */
public class ContentTypeData {
}
