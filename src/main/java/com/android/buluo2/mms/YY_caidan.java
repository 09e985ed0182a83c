/*
 * Runs the menu side of a game: a cover screen with buttons, help and about pages, a ranking
 * overlay on the cover, and a character-selection screen. JD picks which screen Paint draws and
 * which touch handlers react (0 cover, 1 help, 2 about, 3 ranking over the cover, 8 selection).
 * loading(id) is called per id (0, 10, 20, 30, 40, 50) to build the resources each screen needs
 * before it is painted or touched. Touches arrive as press (cp_anxia), drag (cp_tuodong) and
 * release (cp_fangkai); while sc._k is true, all three go to sc alone. The selected character is
 * the shared static YY_neirong.juese_id, which qiehuan turns into images and sounds.
 */
package com.android.buluo2.mms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Region;
import android.view.KeyEvent;

import java.util.Vector;

public class YY_caidan {
	
	YQ_GJ gj=new YQ_GJ();
	/**
	 * Screen selector read by Paint, the touch handlers and fanhuijian: 0 cover, 1 help, 2 about,
	 * 3 ranking over the cover, 8 character selection.
	 */
	int JD=0;
	shangcheng sc;
	//封面
	YQ_image img_fengmian;//封面图片
	YQ_image img_biaoti;//标题图片
	YQ_image img_laoying;//标题图片飞出的图片
	/**
	 * Y of the image over the title; it starts at minus its height and Paint lowers it by 4 per
	 * frame until ying_y_max, so pressing it (which raises it by sf(50)) makes it drop back in.
	 */
	int ying_y=0;
	int ying_y_max=YQ_GJ.sf(60);
	YQ_image img_huoyan;//火焰
	YQ_anniu an_yinyue;
	YQ_anniu an_yinxiao;
	YQ_anniu an_bangzhu;
	YQ_anniu an_guanyu;
	YQ_anniu an_kaishi;
	YQ_anniu an_paihang;
	YQ_anniu an_tuichu;
	/**
	 * paihangbang_y moves by paihangbang_s each cover frame and the step flips sign once y passes
	 * ±2; the cover buttons are re-placed with the step added to their y, so they bob.
	 */
	int paihangbang_y=0;
	int paihangbang_s=1;

	//帮助页面
	YY_bangzhu bangzhu;
	
	//关于界面
	YQ_image img_guanyu_jiemian;
	
	//排行榜
	YY_paihangbang paihangbang;
	
	//游戏内容页面
	YQ_image img_xuanren_fengmian;
	YQ_anniu an_gong;
	YQ_anniu an_shou;
	YQ_image img_xuanren;
	YQ_image img_xuanren_mingzi;
	YQ_image img_xuanren_ying;
	YQ_image img_yu;
	/**
	 * Selection blink: while zhayan.move() is true the character shows frame 1, otherwise frame 0.
	 */
	YQ_yanchi zhayan=new YQ_yanchi(20);
	YQ_image[]img_xuanren_guangxiao=new YQ_image[3];
	/**
	 * Rising light particles; each YQ_juxing's w is used as an index into the three-entry
	 * img_xuanren_guangxiao, so it must stay within 0..2.
	 */
	Vector<YQ_juxing> v_lizi_sx=new Vector<YQ_juxing>();
	YQ_yanchi gx_yc=new YQ_yanchi(2);
	
	
	
	/**
	 * X of the last press on the selection screen; cp_tuodong and cp_fangkai subtract it to get
	 * pianyi, the horizontal drag that shifts the drawn character and decides a swipe.
	 */
	int jl_x=0;//记录按下的位置
	int pianyi=0;
	/**
	 * Description image per character id, loaded on demand by qiehuan and set to null for locked
	 * characters.
	 */
	YQ_image[] img_shuoming=new YQ_image[4];
	/**
	 * True once qiehuan has loaded a character image; cleared just before each switch so the
	 * blink, particles and description do not use the image being replaced.
	 */
	boolean qiehuan_p=false;
	/**
	 * Name banner phase: false while it rises off screen, true while it drops back with the new
	 * name.
	 */
	boolean jiangluo=false;//角色名字下落
	int laoyingpianyi=0;
	int mingzi_n=0;
	YQ_image img_jiantou_z;
	YQ_image img_jiantou_y;
	/**
	 * Toggles between 0 and 1 every selection frame, nudging both arrows by one pixel.
	 */
	int jiantou_p=0;
	
	/**
	 * Builds resources for one screen per id: 0 cover images and sc, 10 cover buttons, 20 about
	 * image, 30 help, 40 ranking, 50 selection screen.
	 */
	public void loading(int id){
		switch(id){
			case 0: //界面共享的图片
				//加载封面
				img_fengmian=new YQ_image(YQ_image.bitmap(R.drawable.caidan_fengmian,true));
				img_biaoti=new YQ_image(YQ_image.bitmap(R.drawable.caidan_biaoti,false),1,true,true);
				img_biaoti.zhen_suofang();
				img_laoying=new YQ_image(YQ_image.bitmap(R.drawable.caidan_biaoti_wo,false),4,true,true);
				img_laoying.zhen_suofang();
				img_laoying.yanchi(90);
				ying_y=-img_laoying.img_h;
				//加载滚动火焰
				img_huoyan=new  YQ_image(YQ_image.bitmap(R.drawable.huoyan,false),3,true,true);
				img_huoyan.zhen_suofang();
				img_huoyan.yanchi(90);
				
				sc=new shangcheng();
			break;
			case 10://加载关联的图片					
				an_yinyue=new YQ_anniu(R.drawable.anniu_yinyue_kai, R.drawable.anniu_yinyue_guan,YY_QJ.yinyue);
				an_yinyue.weizhi(YQ_GJ.sf(450), YQ_GJ.sf(272), 1, 1);
				an_yinxiao=new YQ_anniu(R.drawable.anniu_yinxiao_kai, R.drawable.anniu_yinxiao_guan,YY_QJ.yinxiao);
				an_yinxiao.weizhi(YQ_GJ.sf(450), YQ_GJ.sf(337), 1, 1);
				an_bangzhu=new YQ_anniu(R.drawable.caidan_anniu_bangzhu);
				an_bangzhu.weizhi(YQ_GJ.sf(350), YQ_GJ.sf(634), 1, 1);
				an_guanyu=new YQ_anniu(R.drawable.caidan_anniu_guanyu);
				an_guanyu.weizhi(YQ_GJ.sf(131), YQ_GJ.sf(634), 1, 1);
				an_kaishi=new YQ_anniu(R.drawable.caidan_anniu_neirong);
				an_kaishi.weizhi(YQ_GJ.sf(240), YQ_GJ.sf(640), 1, 1);
				an_paihang=new YQ_anniu(R.drawable.caidan_anniu_paihang);
				an_paihang.weizhi(YQ_GJ.sf(44), YQ_GJ.sf(584), 1, 1);
				an_tuichu=new YQ_anniu(R.drawable.caidan_anniu_tuichu);
				an_tuichu.weizhi(YQ_GJ.sf(433), YQ_GJ.sf(584), 1, 1);				
				break;
			case 20://加载关于界面图片
				img_guanyu_jiemian=new YQ_image(YQ_image.bitmap(R.drawable.caidan_guanyu_jiemian,true));				
				break;
			case 30:
				bangzhu=new YY_bangzhu();
				bangzhu.loading();
			break;
			case 40:	
				//加载排行榜
				paihangbang=new  YY_paihangbang();
				paihangbang.loading();
				break;	
			case 50:	
				//加载页面
				//加载封面
				img_xuanren_fengmian=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_fengmian,true));
				an_gong=new YQ_anniu(R.drawable.gong);
				an_gong.weizhi(YQ_GJ.sf(162), YQ_GJ.sf(677), 1, 1);
				an_shou=new YQ_anniu(R.drawable.shou);
				an_shou.weizhi(YQ_GJ.sf(297), YQ_GJ.sf(677), 1, 1);
				// qiehuan loads the current character but also sets JD to 8, so JD is reset to 0
				// below to keep the cover showing after the load.
				qiehuan();
				img_xuanren_mingzi=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_mingzi,false),4,true,false);
				img_xuanren_mingzi.zhen_suofang();
				img_xuanren_ying=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_ying,false),4,true,true);
				img_xuanren_ying.zhen_suofang();
				img_xuanren_ying.yanchi(90);
				// Banner starts hidden above the screen by its own height.
				laoyingpianyi=-img_xuanren_ying.img_h;
				JD=0;
				
				img_yu=new YQ_image(YQ_image.bitmap(R.drawable.xiaoyu,false),5,true,true);
				img_yu.zhen_suofang();
				img_yu.yanchi(90);
				img_yu.weizhi(YQ_GJ.sf(444), YQ_GJ.sf(608), 1, 1);
				
				img_xuanren_guangxiao[0]=new YQ_image(YQ_image.bitmap(R.drawable.texiao_3,true));
				img_xuanren_guangxiao[1]=new YQ_image(YQ_image.bitmap(R.drawable.texiao_3,true));
				img_xuanren_guangxiao[2]=new YQ_image(YQ_image.bitmap(R.drawable.texiao_3,true));
				
				
				img_jiantou_z=new YQ_image(YQ_image.bitmap(R.drawable.xuanrenjiantou,true));
				img_jiantou_y=new YQ_image(img_jiantou_z.jingxiang(true));
				break;
		}
	}
	/**
	 * Releases menu images; img_guanyu_jiemian, img_xuanren_fengmian and img_xuanren are used
	 * without null checks, so loading must already have run ids 20 and 50 (and 0).
	 */
	public void shifang(){
		img_fengmian.shifang();
		img_biaoti.shifang();
		img_guanyu_jiemian.shifang();
		if(bangzhu!=null)bangzhu.shifang();
		if(paihangbang!=null)paihangbang.shifang();
		img_xuanren_fengmian.shifang();
		img_xuanren.shifang();
		v_lizi_sx.removeAllElements();
	}
	public void move(){
		
	}
	public void Paint(){
		// Clears the frame before the current screen is drawn.
		gj.HZ_jx(0);
		switch(JD){
		case 0:
		case 3:
			img_fengmian.xianshi();
			img_biaoti.xianshi(YY_QJ.PMW/2, 0, 1, 0);
			if(ying_y<ying_y_max){
				ying_y+=4;				
			}
			img_laoying.xianshi(YY_QJ.PMW/2, ying_y, 1, 1);
			
			img_huoyan.xianshi(0, YQ_GJ.sf(440), 1, 2);
			img_huoyan.xianshi(YY_QJ.PMW, YQ_GJ.sf(440), 1, 2);
			
			paihangbang_y+=paihangbang_s;
			if(paihangbang_y>2||paihangbang_y<-2)paihangbang_s=-paihangbang_s;
			
			an_yinyue.xianshi();
			an_yinxiao.xianshi();
			an_bangzhu.weizhi(an_bangzhu.zb_x[1], an_bangzhu.zb_y[1]+paihangbang_s, 1, 1);
			an_bangzhu.xianshi();
			an_guanyu.weizhi(an_guanyu.zb_x[1], an_guanyu.zb_y[1]+paihangbang_s, 1, 1);
			an_guanyu.xianshi();
			an_kaishi.weizhi(an_kaishi.zb_x[1], an_kaishi.zb_y[1]+paihangbang_s, 1, 1);
			an_kaishi.xianshi();
			an_tuichu.weizhi(an_tuichu.zb_x[1], an_tuichu.zb_y[1]+paihangbang_s, 1, 1);
			an_tuichu.xianshi();
			an_paihang.weizhi(an_paihang.zb_x[1], an_paihang.zb_y[1]+paihangbang_s, 1, 1);
			an_paihang.xianshi();
			sc.Paint();
			// The ranking draws over the full cover; once paihangbang._k turns false Paint itself
			// returns to the cover, which is how paihangbang.guanbi closes it.
			if(JD==3){
				if(paihangbang._k==false){
					JD=0;
					break;
				}
				paihangbang.Paint();
			}
			break;
		case 1:
			bangzhu.Paint();
			break;
		case 2:
			img_guanyu_jiemian.xianshi();
			YY_QJ.paint.setTextSize(25);
			YY_QJ.paint.setColor(Color.WHITE);
			// Resets the clip to the whole screen with REPLACE so the text is not cut off by a
			// clip left from earlier drawing.
			YY_QJ.canvas.clipRect(0,0,YY_QJ.PMW,YY_QJ.PMH,Region.Op.REPLACE);
			String name=Activity_Main.main_Activity.getString(R.string.app_name);
			
			YY_QJ.canvas.drawText("游戏名称：《"+name+"》", 90, 545, YY_QJ.paint);
			YY_QJ.canvas.drawText("游戏版本：1.0.0", 90, 575, YY_QJ.paint);
			break;
		case 8:
			img_xuanren_fengmian.xianshi();
			img_huoyan.xianshi(YQ_GJ.sf(55), YQ_GJ.sf(312), 1, 2);
			img_huoyan.xianshi(YQ_GJ.sf(427), YQ_GJ.sf(312), 1, 2);
			
			renwumingzi();
			
			
			// Centre y of the fish; a press pushes it down by sf(50) and here it climbs back 2 per
			// frame until it reaches sf(608).
			int y =img_yu.img_cj.y+img_yu.img_h/2;
			if(y>YQ_GJ.sf(608))y-=2;
			img_yu.xianshi(YQ_GJ.sf(444), y, 1, 1);
			if(qiehuan_p&&img_xuanren!=null){
				if(zhayan.move()){
					if(img_xuanren.zhen_max>1){
						img_xuanren.zhen_n(1);
					}
				}else{
					img_xuanren.zhen_n(0);
				}
				img_xuanren.xianshi(YY_QJ.PMW/2+pianyi, YQ_GJ.sf(650), 1, 2);
			}
			an_gong.xianshi();
			an_shou.xianshi();
			
			
			// On each tick of gx_yc three particles are added around the lower part of the
			// character's box, each with its own height range built from img_h (tenth to seventh,
			// sixth and third).
			if(qiehuan_p&&img_xuanren!=null){
				if(gx_yc.move()){
					
					v_lizi_sx.addElement(new YQ_juxing(
							gj.HQ_suiji(img_xuanren.img_cj.x+img_xuanren.img_cj.w/4, img_xuanren.img_cj.x+img_xuanren.img_cj.w-img_xuanren.img_cj.w/4),
							img_xuanren.img_cj.y+img_xuanren.img_h+gj.HQ_suiji(-10, 10), gj.HQ_suiji(0, 2),
							gj.HQ_suiji(img_xuanren.img_h/10, img_xuanren.img_h/7)));
					v_lizi_sx.addElement(new YQ_juxing(
							gj.HQ_suiji(img_xuanren.img_cj.x+img_xuanren.img_cj.w/4, img_xuanren.img_cj.x+img_xuanren.img_cj.w-img_xuanren.img_cj.w/4),
							img_xuanren.img_cj.y+img_xuanren.img_h+gj.HQ_suiji(-10, 10), gj.HQ_suiji(0, 2),
							gj.HQ_suiji(img_xuanren.img_h/10, img_xuanren.img_h/6)));
					v_lizi_sx.addElement(new YQ_juxing(
							gj.HQ_suiji(img_xuanren.img_cj.x+img_xuanren.img_cj.w/4, img_xuanren.img_cj.x+img_xuanren.img_cj.w-img_xuanren.img_cj.w/4),
							img_xuanren.img_cj.y+img_xuanren.img_h+gj.HQ_suiji(-10, 10), gj.HQ_suiji(0, 2),
							gj.HQ_suiji(img_xuanren.img_h/10, img_xuanren.img_h/3)));	
				}
			}
			// Walks backwards so remove(i) does not skip the next particle; each frame every
			// particle rises and shrinks by sf(10) and is dropped once its height reaches 0.
			for(int i =v_lizi_sx.size()-1;i>=0;i--){
				v_lizi_sx.elementAt(i).y-=YQ_GJ.sf(10);
				v_lizi_sx.elementAt(i).h-=YQ_GJ.sf(10);
				if(v_lizi_sx.elementAt(i).h<=0){
					v_lizi_sx.remove(i);
				}else{
					img_xuanren_guangxiao[v_lizi_sx.elementAt(i).w].xianshi(v_lizi_sx.elementAt(i).x,v_lizi_sx.elementAt(i).y , 1, 1);
				}
			}
			if(jiantou_p==0){
				jiantou_p=1;
			}else{
				jiantou_p=0;
			}
			img_jiantou_z.xianshi(0+jiantou_p, YQ_GJ.sf(520),0,1);
			img_jiantou_y.xianshi(YY_QJ.PMW-jiantou_p, YQ_GJ.sf(520),2,1);
			
			break;
		}
		
		
	}
	
	
	
	
	/**
	 * Animates the name banner: it rises by sf(30) per frame until wholly above the top, then
	 * picks the name frame for juese_id (0→0, 1→3, 2→2, 3→1) and falls by sf(30) until clamped at
	 * 0, where the character's description is drawn beside it.
	 */
	private void renwumingzi() {
		if(jiangluo){
			laoyingpianyi+=YQ_GJ.sf(30);
			if(laoyingpianyi>0){
				laoyingpianyi=0;
				if(qiehuan_p&&img_shuoming[YY_neirong.juese_id]!=null)img_shuoming[YY_neirong.juese_id].xianshi(img_xuanren_ying.img_cj.w,YQ_GJ.sf(20), 0, 0);
			}				
		}else{
			laoyingpianyi-=YQ_GJ.sf(30);
			if(laoyingpianyi<-img_xuanren_ying.img_h){
				jiangluo=true;
				switch(YY_neirong.juese_id){
				case 0:mingzi_n=0;
						break;
				case 1:mingzi_n=3;
						break;
				case 2:mingzi_n=2;
						break;
				case 3:mingzi_n=1;
						break;
				}
				
			}
		}
		img_xuanren_ying.xianshi(YQ_GJ.sf(20),laoyingpianyi);
		int p_y=0;
		// On banner frames 1 and 3 the name is drawn one pixel lower so it moves with the banner.
		if(img_xuanren_ying.zhen==1||img_xuanren_ying.zhen==3)p_y=1;
		img_xuanren_mingzi.zhen_n(mingzi_n);
		img_xuanren_mingzi.xianshi(img_xuanren_ying.img_cj.x+YQ_GJ.sf(59), img_xuanren_ying.img_cj.y+YQ_GJ.sf(166)+p_y, 1, 1);
	}
	/**
	 * Releases the old character image and loads the one for juese_id, expecting 0..3 as the swipe
	 * code keeps it; ids 2 and 3 load a two-frame image only when duxie.renwu1 or renwu2 is set,
	 * otherwise a one-frame image, and zhen_max>1 is the test used elsewhere for an unlocked
	 * character.
	 */
	private void qiehuan() {
		if(img_xuanren!=null){
			img_xuanren.shifang();
			img_xuanren=null;
		}
		switch(YY_neirong.juese_id){
		case 0:
			img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_1,false),2,true,false);
			img_xuanren.zhen_suofang();
			if(img_shuoming[YY_neirong.juese_id]==null)img_shuoming[YY_neirong.juese_id]=new YQ_image(YQ_image.bitmap(R.drawable.shuoming1,true));
			YY_QJ.yinyue_k.s_bofang(2);
			break;
		case 1:
			img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_2,false),2,true,false);
			img_xuanren.zhen_suofang();
			if(img_shuoming[YY_neirong.juese_id]==null)img_shuoming[YY_neirong.juese_id]=new YQ_image(YQ_image.bitmap(R.drawable.shuoming2,true));
			YY_QJ.yinyue_k.s_bofang(3);
			break;
		case 2:
			if(YY_QJ.game.duxie.renwu1){
				img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_3,false),2,true,false);
				img_xuanren.zhen_suofang();
				if(img_shuoming[YY_neirong.juese_id]==null)img_shuoming[YY_neirong.juese_id]=new YQ_image(YQ_image.bitmap(R.drawable.shuoming3,true));
				YY_QJ.yinyue_k.s_bofang(4);
			}else{
				img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_3_n,false),1,true,false);
				img_xuanren.zhen_suofang();
				img_shuoming[YY_neirong.juese_id]=null;
			}
			break;
		case 3:
			if(YY_QJ.game.duxie.renwu2){
				img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_4,false),2,true,false);
				img_xuanren.zhen_suofang();
				if(img_shuoming[YY_neirong.juese_id]==null)img_shuoming[YY_neirong.juese_id]=new YQ_image(YQ_image.bitmap(R.drawable.shuoming4,true));
				YY_QJ.yinyue_k.s_bofang(5);
			}else{
				img_xuanren=new YQ_image(YQ_image.bitmap(R.drawable.xuanren_4_n,false),1,true,false);
				img_xuanren.zhen_suofang();
				img_shuoming[YY_neirong.juese_id]=null;
			}
			break;
		}
		img_xuanren.weizhi(YY_QJ.PMW/2+pianyi, YQ_GJ.sf(650), 1, 2);
		// Sending the banner back up makes it leave and return showing the new name.
		jiangluo=false;
		qiehuan_p=true;
		if(JD!=8)JD=8;
	}
	
	
	
	
	public void cp_anxia(int x,int y){
		if(sc._k){
			sc.cp_anxia(x, y);
		}else{
			switch(JD){
			case 0:
				an_yinyue.cp_anxia(x, y);
				an_yinxiao.cp_anxia(x, y);
				an_bangzhu.cp_anxia(x, y);
				an_guanyu.cp_anxia(x, y);
				an_kaishi.cp_anxia(x, y);
				an_paihang.cp_anxia(x, y);
				an_tuichu.cp_anxia(x, y);
				// Pressing the image over the title lifts it by sf(50); Paint lowers it again.
				if(img_laoying.img_cj.panduan(x, y, 1, 1))ying_y-=YQ_GJ.sf(50);
				// On the cover, sc also receives the press after the buttons have seen it.
				sc.cp_anxia(x, y);
				break;
			case 1:
				bangzhu.cp_anxia(x, y);
				break;
			case 3:
				paihangbang.cp_anxia(x, y);
				break;
			case 8:
				an_gong.cp_anxia(x, y);
				an_shou.cp_anxia(x, y);
				jl_x=x;
				if(img_yu.img_cj.panduan(x, y, 1, 1)){
					// Pressing the fish pushes its centre sf(50) lower; Paint lifts it back.
					img_yu.weizhi(img_yu.img_cj.x+img_yu.img_w/2, img_yu.img_cj.y+img_yu.img_h/2+YQ_GJ.sf(50), 1, 1);	
				}
				break;
			}
		}
	}
	public void cp_tuodong(int x,int y){
		if(sc._k){
			sc.cp_tuodong(x, y);
		}else{
			switch(JD){
			case 0:
				an_yinyue.cp_tuodong(x, y);
				an_yinxiao.cp_tuodong(x, y);
				an_bangzhu.cp_tuodong(x, y);
				an_guanyu.cp_tuodong(x, y);
				an_kaishi.cp_tuodong(x, y);
				an_paihang.cp_tuodong(x, y);
				an_tuichu.cp_tuodong(x, y);
				sc.cp_tuodong(x, y);
	
				break;
			case 1:
				bangzhu.cp_tuodong(x, y);
				break;
			case 3:
				paihangbang.cp_tuodong(x, y);
				break;
			case 8:
				an_gong.cp_tuodong(x, y);
				an_shou.cp_tuodong(x, y);
				// Live drag offset, so the character follows the finger while dragging.
				pianyi=x-jl_x;
				break;
			}
		}	
	}
	public void cp_fangkai(int x,int y){
		TS_LOG.TX("点击位置", x+" "+y);
		if(sc._k){
			sc.cp_fangkai(x, y);
		}else{
			switch(JD){
			case 0:
				if(an_yinyue.cp_fangkai(x, y)){
					YY_QJ.yinyue=!YY_QJ.yinyue;
					YY_QJ.game.duxie.xieru_shezhi();
				}
				if (an_yinxiao.cp_fangkai(x, y)) {
					YY_QJ.yinxiao=!YY_QJ.yinxiao;
					YY_QJ.game.duxie.xieru_shezhi();	
				}
				if(an_bangzhu.cp_fangkai(x, y)){
					bangzhu.chushi();
					JD=1;
				} 
				if(an_guanyu.cp_fangkai(x, y)){
					JD=2;	
				}
				// Start always opens the selection screen on character 0, with the banner hidden
				// above; duxie.duqu runs after qiehuan, which for id 0 does not read the unlock
				// flags.
				if(an_kaishi.cp_fangkai(x, y)){							
					qiehuan_p=false;
					YY_neirong.juese_id=0;
					qiehuan();
					laoyingpianyi=-img_xuanren_ying.img_h;
					YY_QJ.game.duxie.duqu();
				}
				if(an_paihang.cp_fangkai(x, y)){
					paihangbang.dakai();	
					JD=3;
				}
				if(an_tuichu.cp_fangkai(x, y)){
					tuichu();
				}	
				sc.cp_fangkai(x, y);
				break;
			case 1:
				bangzhu.cp_fangkai(x, y);
				break;
			case 3:
				paihangbang.cp_fangkai(x, y);
				break;
			case 8:
				// Both start buttons need an unlocked character (more than one frame); an_gong
				// also copies the id to YY_neirong2 before game.loading(2).
				if(an_shou.cp_fangkai(x, y)){
					if(img_xuanren.zhen_max>1){
						YY_QJ.game.loading(1);
					}					
				}
				if(an_gong.cp_fangkai(x, y)&&img_xuanren.zhen_max>1){
					YY_neirong2.juese_id=YY_neirong.juese_id;
					YY_QJ.game.loading(2);
				}
				// A release more than sf(100) right of the press selects the previous character,
				// more than sf(100) left the next, wrapping over 0..3; for example, a right swipe
				// on id 0 gives id 3.
				pianyi=x-jl_x;
				if(pianyi>YQ_GJ.sf(100)){
					if(YY_neirong.juese_id>0){
						YY_neirong.juese_id-=1;	
					}else{
						YY_neirong.juese_id=3;
					}
					
					qiehuan_p=false;
					qiehuan();
				}else if(pianyi<-YQ_GJ.sf(100)){
					if(YY_neirong.juese_id<3){
						YY_neirong.juese_id+=1;	
					}else{
						YY_neirong.juese_id=0;
					}
					
					qiehuan_p=false;
					qiehuan();
				}
				// Zero offset so the character is drawn centred again after the release.
				pianyi=0;
				break;
			}
		}
	}

	/**
	 * Back key: on the cover it closes sc if open, else asks to quit; help, about and selection go
	 * to the cover; the ranking is only told to close and Paint returns to the cover.
	 */
	public void fanhuijian(){
		switch(JD){
		case 0:
			if(sc._k){
				sc._k=false;
			}else{
				tuichu();
			}
			break;
		case 1:
			JD=0;
			break;
		case 2:
			JD=0;
			break;
		case 3:
			paihangbang.guanbi();
			break;
		case 8:
			JD=0;
			break;
		}
	}
	public void caidanjian(){
		
	}
	/**
	 * Sets YY_QJ.zanting while a quit dialog shows; both buttons clear it, and confirm also
	 * finishes the main activity.
	 */
	public void tuichu() {
		YY_QJ.zanting=true;
		AlertDialog alertDialog= new AlertDialog.Builder(Activity_Main.main_Activity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.ts_tuichu)
			.setPositiveButton(R.string.queding,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						TS_LOG.TX("弹框", "确定");
						Activity_Main.main_Activity.finish();
						YY_QJ.zanting=false;
					}
				}
			)
			.setNegativeButton(R.string.quxiao, 
				new DialogInterface.OnClickListener() {	
					public void onClick(DialogInterface dialog, int whichButton) {
						TS_LOG.TX("弹框", "取消");
						YY_QJ.zanting=false;
					}
				}
			)
			.create();
		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			// Back and menu are consumed so these keys do not dismiss the dialog without a button
			// clearing zanting.
			if(keyCode==KeyEvent.KEYCODE_BACK||keyCode==KeyEvent.KEYCODE_MENU){
				//屏蔽back和菜单按键
				return  true;
				}
				return false;
			}
		});
		alertDialog.show();
		
	}

	
	


}
