package com.selnetix.uploadContent;

/**
 * Gson model for get_content_type.php.
 */
public class ContentTypeModal {
}
