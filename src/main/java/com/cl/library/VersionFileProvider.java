package com.cl.library;

import androidx.core.content.FileProvider;

/**
 * des 读取内容提供者
 */

public class VersionFileProvider extends FileProvider {
}
