/*
 * Builds the fixed catalogue of fifteen bundled children's songs as MusicEntity values, each with
 * a numeric id, title, "mm:ss" duration text, raw audio resource and cover image URL. Two shapes
 * are offered: a flat list of all fifteen, or three groups of three that hold only songs 1 to 9.
 * Every call creates fresh lists and entities, so callers may change what they receive without
 * affecting later calls, and no state is kept between calls.
 */
package com.cl.babylearn.base

import com.cl.babylearn.R
import com.cl.babylearn.database.MusicEntity

object InitMusicData {

    /**
     * Returns the songs in id order 1 to 15, and each id matches its raw resource number, e.g. id
     * 10 pairs with R.raw.music10. Durations are plain display strings and are never parsed into
     * numbers here.
     */
    fun musicData():ArrayList<MusicEntity>{
        val musicData =ArrayList<MusicEntity>()

        // Every entry, here and in musicData2, uses the same image URL string, so all songs share
        // one cover picture.
        musicData.add(MusicEntity(1,"七色光之歌","02:57",R.raw.music1, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        musicData.add(MusicEntity(2,"丢手绢","02:01",R.raw.music2, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(3,"分果果，排排坐","00:56" , R.raw.music3, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )
        musicData.add(MusicEntity(4,"堆雪人","01:47",R.raw.music4, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        musicData.add(MusicEntity(5,"玩哈哈","06:22",R.raw.music5, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(6,"小叮当","03:01",R.raw.music6, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(7,"小小少年","03:48" , R.raw.music7, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )
        musicData.add(MusicEntity(8,"小红帽","01:38",R.raw.music8, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        musicData.add(MusicEntity(9,"拔萝卜","01:09",R.raw.music9, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(10,"数鸭子","01:51",R.raw.music10, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(11,"春天在哪里","02:04" , R.raw.music11, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )
        musicData.add(MusicEntity(12,"臭蚊子嗡嗡嗡","02:09",R.raw.music12, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        musicData.add(MusicEntity(13,"蓝皮鼠和大脸猫","01:37",R.raw.music13, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(14,"虫儿飞","02:23",R.raw.music14, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        musicData.add(MusicEntity(15,"采蘑菇的小姑娘","04:58" , R.raw.music15, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )

        return musicData
    }

    /**
     * The outer list's index is the group order: index 0 holds ids 1 to 3, index 1 holds ids 4 to
     * 6 and index 2 holds ids 7 to 9. Songs 10 to 15 from musicData do not appear in any group.
     */
    fun musicData2():ArrayList<List<MusicEntity>>{
        val musicData =ArrayList<List<MusicEntity>>()

        val group1 =ArrayList<MusicEntity>()
        val group2 =ArrayList<MusicEntity>()
        val group3 =ArrayList<MusicEntity>()


        // These entities are built anew rather than taken from musicData, so the two results share
        // no objects, and any change to a song's data has to be made in both methods to keep them
        // in step.
        group1.add(MusicEntity(1,"七色光之歌","02:57",R.raw.music1, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        group1.add(MusicEntity(2,"丢手绢","02:01",R.raw.music2, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        group1.add(MusicEntity(3,"分果果，排排坐","00:56" , R.raw.music3, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )
        group2.add(MusicEntity(4,"堆雪人","01:47",R.raw.music4, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        group2.add(MusicEntity(5,"玩哈哈","06:22",R.raw.music5, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        group2.add(MusicEntity(6,"小叮当","03:01",R.raw.music6, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        group3.add(MusicEntity(7,"小小少年","03:48" , R.raw.music7, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ) )
        group3.add(MusicEntity(8,"小红帽","01:38",R.raw.music8, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg"  ))
        group3.add(MusicEntity(9,"拔萝卜","01:09",R.raw.music9, "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2001660812,1671141479&fm=26&gp=0.jpg" ))
        // Groups are added as references after they are filled; the order of these adds, not the
        // fill order, decides each group's index in the result.
        musicData.add(group1)
        musicData.add(group2)
        musicData.add(group3)


        return musicData
    }

}
