/*
 * Builds the seed questions for the knowledge quiz. Each call returns a new ArrayList of 20 rows
 * in category order, with ids taken from a running counter, so the same call always gives the same
 * ids. The rows are meant for KnowledgeQuestionEnity's table, where id is the primary key.
 */
package com.cl.babylearn.base

import com.cl.babylearn.database.KnowledgeQuestionEnity
import java.util.ArrayList

/**
 * Seed questions of the knowledge quiz, 5 for each category of KnowledgeFragment: 1 自然科学,
 * 2 历史文化, 3 生活常识, 4 文学知识. Each row: id, typeId, question, answers A-D (an empty string
 * hides that option), then the 1-based position of the correct answer.
 */
object InitKnowData {

    fun knowData(): ArrayList<KnowledgeQuestionEnity> {
        val list = ArrayList<KnowledgeQuestionEnity>()
        // The counter is post-incremented, so the rows get ids 1 to 20 in the order they are
        // added. Inserting or moving a row shifts the id of every row after it.
        var id = 1
        // 1 自然科学
        list.add(KnowledgeQuestionEnity(id++, 1, "地球绕着什么转？", "月亮", "太阳", "火星", "北极星", 2))
        list.add(KnowledgeQuestionEnity(id++, 1, "水在0℃以下会变成什么？", "冰", "水蒸气", "云", "雨", 1))
        list.add(KnowledgeQuestionEnity(id++, 1, "小蝌蚪长大后会变成什么？", "小鱼", "乌龟", "青蛙", "蛇", 3))
        list.add(KnowledgeQuestionEnity(id++, 1, "蜘蛛有几条腿？", "六条", "四条", "十条", "八条", 4))
        // Only A and B are filled, so this question shows two options, and 2 marks B.
        list.add(KnowledgeQuestionEnity(id++, 1, "鲸鱼是鱼吗？", "是鱼", "不是，是哺乳动物", "", "", 2))
        // 2 历史文化
        list.add(KnowledgeQuestionEnity(id++, 2, "中国的首都是哪座城市？", "上海", "广州", "北京", "南京", 3))
        list.add(KnowledgeQuestionEnity(id++, 2, "端午节人们会吃什么？", "月饼", "粽子", "汤圆", "饺子", 2))
        list.add(KnowledgeQuestionEnity(id++, 2, "春节是农历的哪一天？", "正月初一", "八月十五", "五月初五", "正月十五", 1))
        list.add(KnowledgeQuestionEnity(id++, 2, "下面哪一项不是中国古代四大发明？", "造纸术", "印刷术", "指南针", "电灯", 4))
        // D is empty, so this row shows three options. The correct value 1 must point at a
        // non-empty option.
        list.add(KnowledgeQuestionEnity(id++, 2, "万里长城在哪个国家？", "中国", "日本", "美国", "", 1))
        // 3 生活常识
        list.add(KnowledgeQuestionEnity(id++, 3, "过马路遇到红灯时应该怎么做？", "停下来等绿灯", "快速跑过去", "", "", 1))
        list.add(KnowledgeQuestionEnity(id++, 3, "发生火灾时应该拨打哪个电话？", "110", "119", "120", "114", 2))
        list.add(KnowledgeQuestionEnity(id++, 3, "有人生病需要急救时应该拨打哪个电话？", "110", "119", "120", "122", 3))
        list.add(KnowledgeQuestionEnity(id++, 3, "吃饭前应该先做什么？", "看电视", "睡觉", "吃糖", "洗手", 4))
        list.add(KnowledgeQuestionEnity(id++, 3, "一个星期有几天？", "五天", "七天", "十天", "", 2))
        // 4 文学知识
        list.add(KnowledgeQuestionEnity(id++, 4, "《静夜思》的作者是谁？", "杜甫", "李白", "白居易", "王维", 2))
        list.add(KnowledgeQuestionEnity(id++, 4, "“床前明月光”的下一句是什么？", "举头望明月", "低头思故乡", "疑是地上霜", "处处闻啼鸟", 3))
        list.add(KnowledgeQuestionEnity(id++, 4, "“锄禾日当午”的下一句是什么？", "汗滴禾下土", "谁知盘中餐", "粒粒皆辛苦", "夜来风雨声", 1))
        list.add(KnowledgeQuestionEnity(id++, 4, "“春眠不觉晓”出自哪首诗？", "《静夜思》", "《春晓》", "《咏鹅》", "《悯农》", 2))
        // The last row gets id 20, since 20 add calls each take the counter once.
        list.add(KnowledgeQuestionEnity(id++, 4, "“鹅，鹅，鹅，曲项向天歌”出自哪首诗？", "《咏柳》", "《春晓》", "《咏鹅》", "", 3))
        return list
    }
}
