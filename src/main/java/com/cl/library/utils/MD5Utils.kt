/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 lowercase hex
 * characters, or an empty string if no MD5 digest can be obtained.
 */
package com.cl.library.utils

import java.security.MessageDigest

/**
 *
 * describe: MD5加密工具类
 */
object MD5Utils {


    /**
     * 字符串转md5
     * @param str 传入要加密的字符串
     * @return 加密后字符串
     */
    fun getMD5(str: String): String {
        val instance: MessageDigest
        try {
            instance = MessageDigest.getInstance("MD5")//获取md5加密对象
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        val byteArray = str.toByteArray(Charsets.UTF_8)//将字符数据转换为字节数组

        val md5Bytes = instance.digest(byteArray)//获取密文字节数

        val hexValue = StringBuffer()
        for (md5Byte in md5Bytes) {//字节数转换为16进制字符串
            // Bytes are signed, so -1 masks to 255 and prints ff; 10 prints a, padded here to 0a.
            val unsignedByte = md5Byte.toInt() and 0xff
            if (unsignedByte < 16)
                hexValue.append("0")
            hexValue.append(Integer.toHexString(unsignedByte))
        }

        return hexValue.toString()
    }
}
