/*
 * Provides a serializable object that carries a long multi-line sample text, which is the value
 * stored in Redis, and a main that starts ten writer threads against that store. Each
 * TestRedisWrite serializes a fresh TestMain with ObjectOutputStream, so the instance field s
 * travels with every stored value while the static serialVersionUID does not. main does not wait
 * for the writers: it starts them and returns, and the JVM keeps running until those non-daemon
 * threads finish.
 */
package com.ds.common.cache.redis;

import java.io.Serializable;

/**
 * Serializable is needed because TestRedisWrite passes an instance to
 * ObjectOutputStream.writeObject, which throws NotSerializableException for classes that do not
 * implement it.
 */
public class TestMain  implements Serializable {

	/**
	 * Fixes the stream class identifier, so bytes written by one build still deserialize against a
	 * later build; without it Java computes one from the class shape, and a changed member would
	 * make reading fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5307949474655611866L;  
	
	// Long sample text payload
	private final String s="博客\n" + 
			"学院\n" + 
			"下载\n" + 
			"图文课\n" + 
			"TinyMind\n" + 
			"论坛\n" + 
			"APP\n" + 
			"问答\n" + 
			"商城\n" + 
			"VIP会员\n" + 
			"活动\n" + 
			"招聘\n" + 
			"ITeye\n" + 
			"GitChat\n" + 
			"\n" + 
			"搜博主文章\n" + 
			"写博客\n" + 
			"发Chat\n" + 
			"传资源\n" + 
			"登录注册\n" + 
			"原\n" + 
			"oracle数据库怎么存储长文本的字段\n" + 
			"2017年05月04日 16:29:32 云水一方 阅读数：9703 标签： 数据库\n" + 
			"           由于oracle中varchar2最大存储长度是4000,所以存储超过4000字节的文本数据，考虑用clob类型.\n" + 
			"\n" + 
			"例如:\n" + 
			"\n" + 
			"创建包含clob类型的表：\n" + 
			"create table test\n" + 
			"(\n" + 
			"\n" + 
			"id int,\n" + 
			"\n" + 
			"name clob\n" + 
			"\n" + 
			");\n" + 
			"\n" + 
			"在clob类型中插入数据（与往varchar2中插入并无区别）：\n" + 
			"insert into test values (1,'TEST');\n" + 
			"commit;\n" + 
			"clob类型说明：\n" + 
			"clob是LOB 类型的一种最长支持4GB字节。\n" + 
			"\n" + 
			"LOB 代表大对象数据，包括 blob和 clob两种类型，前者用于存储大块的二进制数据，如图片数据，视频数据等，而后者用于存储长文本数据\n" + 
			"\n" + 
			"在ORACLE中可以使用LONG类型保存大文本\n" + 
			"在ORACLE中可以使用LONG类型保存大文本,但是操作LONG类型的数据和一般的数据类型不同,下面就举例说明如何将数据保存到LONG类型的字段中. 保存数据到LONG类型的字段中,下面将使用一个表...\n" + 
			"想对作者说点什么？  我来说一句\n" + 
			"ORACLE常见数据类型详解\n" + 
			" 1万\n" + 
			"\n" + 
			"1、字符类型 • CHAR：一个定长字符串，当位数不足自动用空格填充来达到其最大长度。如非NULL的CHAR(12)总是包含12字节信息。CHAR字段最多可以存储2,000字节的 信息。 • V... 来自：\tsample_user1的博客\n" + 
			"oracle查询大文本类型转化为string\n" + 
			" 1959\n" + 
			"\n" + 
			"select dbms_lob.substr(content) from a; 来自：\tsample_user2的博客\n" + 
			"\n" + 
			"Oracle的超大数据类型\n" + 
			" 137\n" + 
			"\n" + 
			"Oracle的超大数据类型 一 Orlce中VARCHAR2          在使用数据库的时候字符数据一般使用VARCHAR2, VARCHAR2既分PL/SQL Data Types中的变量... 来自：\t示例用户的博客\n" + 
			"Oracle的5种文件类型\n" + 
			" 1442\n" + 
			"\n" + 
			"1、参数文件——这些文件告诉Oracle实例在哪里寻找控制文件。例如，某个内存结构有多大，等等。 2、数据文件——用于（这些文件包含表空间、表、索引及其他的部分）。 3、日志文件——重做日志文件(... 来自：\tsample_user3的博客\n" + 
			"oracle 中的大对象数据类型blob、clob、nclob的意义以及区别\n" + 
			" 2.6万\n" + 
			"\n" + 
			"           这些天一直在试图把一个用Oracle数据库做的项目转换为用msSql2000数据库的，本以为只要把数据库的连接池改改就可以了，没想到事实并没那么简单~ 要改的地方有好多，改了几天... 来自：\tsample_user4的专栏\n" + 
			"Oracle插入或修改 报ORA-01704: 文字字符串太长\n" + 
			" 4706\n" + 
			"\n" + 
			"今天在操作数据库数据的时候，想要插入一条某个字段是一个很长的字符串（比如一篇文章）的数据，例如： insert into article(id,title,content) values(1,'标题... 来自：\tsample_user5的专栏\n" + 
			"常吃海参的人和不吃海参的人真有区别，后悔没早知道！\n" + 
			"示例广告\n" + 
			"Oracle CLOB 字段插入时提示字符过长\n" + 
			" 4542\n" + 
			"\n" + 
			"这个问题，不是指clob字段容不下那么长的内容，而是执行的sql文本过长。 解决办法是，运行带参数的sql语句。 string sql = @\"insert into table1 ... 来自：\tsample_user6的地盘\n" + 
			"oracle几种字符类型总结\n" + 
			" 2239\n" + 
			"\n" + 
			"这篇对oracle几种字符类型总结的比较好，收藏了。 一 char与varchar四种 四个类型都属于变长字符类型， varchar和varchar2的区别在与后者把所有字符都占两字节，前者只对汉字... 来自：\tsample_user7\n" + 
			"oracle 插入大文本，字节转浮点数\n" + 
			" 1014\n" + 
			"\n" + 
			"key: oracle插入超长文本;oracle 插入大数据 参考这篇 写得很好 不再累述 补充 建表语句create table TESTCLOB ( id NUMBER(6)... 来自：\tsample_user8\n" + 
			"博主推荐\n" + 
			" 换一批\n" + 
			"sample_user9\n" + 
			"sample_user9\n" + 
			"关注 350篇文章\n" + 
			"\n" + 
			"张三\n" + 
			"张三\n" + 
			"关注 28篇文章\n" + 
			"\n" + 
			"李四\n" + 
			"李四\n" + 
			"关注 38篇文章\n" + 
			"\n" + 
			"\n" + 
			"云水一方\n" + 
			"\n" + 
			"关注\n" + 
			"原创\n" + 
			"11\n" + 
			"粉丝\n" + 
			"0\n" + 
			"喜欢\n" + 
			"2\n" + 
			"评论\n" + 
			"0\n" + 
			"等级： 访问： 3万+ 积分： 425 排名： 13万+\n" + 
			"\n" + 
			"最新文章\n" + 
			"jdk环境变量配置报错\n" + 
			"Maven项目中java类报错-Cannot resolve symbol\n" + 
			"linux查找日志技巧\n" + 
			"HSSFWorkBook导出excel2003表数据超过65535条时报错怎么办\n" + 
			"输入文本框js验证\n" + 
			"归档\n" + 
			"2017年12月 1篇\n" + 
			"2017年5月 4篇\n" + 
			"2016年4月 1篇\n" + 
			"2016年2月 1篇\n" + 
			"2016年1月 3篇\n" + 
			"2015年12月 1篇\n" + 
			"展开\n" + 
			"\n" + 
			"热门文章\n" + 
			"oracle数据库怎么存储长文本的字段\n" + 
			"阅读量：9668\n" + 
			"\n" + 
			"使用谷歌浏览器模拟发送http请求\n" + 
			"阅读量：8235\n" + 
			"\n" + 
			"Maven项目中java类报错-Cannot resolve symbol\n" + 
			"阅读量：3587\n" + 
			"\n" + 
			"程序中调用高德地图\n" + 
			"阅读量：3209\n" + 
			"\n" + 
			"bootstrap日历控件\n" + 
			"阅读量：2259\n" + 
			"\n" + 
			"\n" + 
			"联系我们\n" + 
			"扫码联系客服\n" + 
			"扫码联系客服\n" + 
			"\n" + 
			"区块链大本营\n" + 
			"区块链大本营\n" + 
			"\n" + 
			"kefu@csdn.net 400-660-0108\n" + 
			"\n" + 
			"QQ客服 客服论坛\n" + 
			"关于我们招聘广告服务 网站地图\n" + 
			"\n" + 
			"百度提供站内搜索 京ICP证09002463号\n" + 
			"\n" + 
			"©2018 CSDN版权所有\n" + 
			"\n" + 
			"经营性网站备案信息 网络110报警服务\n" + 
			"\n" + 
			"北京互联网违法和不良信息举报中心\n" + 
			"\n" + 
			"中国互联网举报中心\n" + 
			"\n" + 
			"开发者调查 AI开发者大会日程曝光 告别知识焦虑，即刻启程\n" + 
			"\n" + 
			"登录\n" + 
			"注册\n" + 
			"\n" + 
			"\n" + 
			"0\n" + 
			"\n" + 
			" \n" + 
			"\n" + 
			" \n" + 
			"\n";
	/**
	 * Only writes here; reading the keys back is done by TestRedisRead, which TestRedisThreadPool
	 * starts next to each writer.
	 */
	public static void main(String[] args) {
		 // Ids 0 through 9, so the writers set keys "01" to "010" up to "91" to "910", ten keys
		 // each and 100 distinct keys in all.
		 for (int i = 0; i < 10; i++) {
	            TestRedisWrite t = new TestRedisWrite(i);
	            // start() runs each writer on its own thread; calling run() instead would execute
	            // the ten writers one after another on the main thread.
	            t.start();
	        }
	        // Printed as soon as the threads are launched, not when they finish, so the writers'
	        // timing lines usually appear after this one.
	        System.out.println("启动线程结束");
	}
}
