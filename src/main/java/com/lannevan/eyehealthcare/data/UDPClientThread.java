/*
 * Each instance runs on its own thread: run calls sendSocket, which sends the message once and
 * passes every reply text to the Handler given to the constructor. Results reach the caller only
 * through that Handler, as Message.obj strings. ScanResulttoDo is a broadcast variant that keeps
 * resending for about one second and only logs replies.
 */
package com.lannevan.eyehealthcare.data;

import android.os.Handler;
import android.os.Message;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Sends one datagram to the configured address and forwards every reply to the handler with what =
 * 0, until no reply comes for RECEIVE_TIMEOUT_MS.
 */
public class UDPClientThread extends Thread{
    /**
     * The target comes from URLConfig when the object is created and cannot be changed, since both
     * fields are private and no member of this class assigns them again.
     */
    private String mAddress = URLConfig.XO_ADDRESS;
    private int mPort = URLConfig.XO_PORT;
    private String msg;
    private Handler mHandler;
    /** How long the thread waits for a further reply before it closes its socket and ends. */
    private static final int RECEIVE_TIMEOUT_MS = 10_000;
    public UDPClientThread(Handler mhandler,String msg){
        this.mHandler = mhandler;
        this.msg = msg;
        LogUtil.d("------------------构造函数-Address:"+mAddress+"--端口:"+mPort+"--msg:"+msg);
    }
    @Override
    public void run() {
        super.run();
      sendSocket();

    }
    private void  sendSocket() {
        DatagramSocket client = null;
        try {
            InetAddress address=InetAddress.getByName(mAddress);
            // The payload is the platform-default encoding of msg; the length is taken from a
            // second getBytes call that yields the same bytes.
            DatagramPacket sendpacket = new DatagramPacket(msg.getBytes(), msg.getBytes().length, address, mPort);
            //UDP
            client = new DatagramSocket();
            client.setSoTimeout(RECEIVE_TIMEOUT_MS);
            client.send(sendpacket);
            // The buffer is reused for every reply, so replies longer than 1024 bytes are cut off;
            // building the string from getLength stops bytes of an earlier, longer reply from
            // showing.
            byte[] recBuf = new byte[1024];
            // Replies are forwarded until none comes within RECEIVE_TIMEOUT_MS; the timeout (an
            // IOException) ends the loop and the socket is closed below.
            while (true){
                DatagramPacket recePacket = new DatagramPacket(recBuf, recBuf.length);
                client.receive(recePacket);

                // 显示接收到的数据
                String recStr = new String(recBuf, 0, recePacket.getLength());
                LogUtil.d("-----------------udp---响应:"+recStr);
                // Runs on this worker thread; the Handler passes the message on to the thread that
                // owns its Looper.
                sendMsg(0,recStr);
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                client.close();
            }
        }

    }
    /**
     * With port 0 the sending socket also receives; otherwise a second socket is bound to mPort,
     * which fails if that port is already in use.
     */
    private void ScanResulttoDo() {
        try {
            //s为发送端UDPSocket
            DatagramSocket s = new DatagramSocket();
            //r为接收端UDPSocket,必须指明端口号才能接收

            DatagramSocket r;
            if (mPort == 0)
                r = s;
            else r = new DatagramSocket(mPort);
            r.setSoTimeout(100);//最大毫秒数
            s.setBroadcast(true);//设置可以广播模式，否则不能发送广播数据

            //发送端数据转换
            byte[] sendData = msg.getBytes();

            //接收端数据用于接收
            byte[] recevieData = new byte[1024];

            //创建发送的目的地
            InetAddress address = InetAddress.getByName(mAddress);
            //创建发送端数据包
            DatagramPacket sendDatagramPacket = new DatagramPacket(sendData, sendData.length, address, mPort);
            long sendTime = System.currentTimeMillis();
            // Each pass sends once and waits at most 100 ms for a reply, so with no replies about
            // ten datagrams go out in the one-second window.
            while (System.currentTimeMillis() - sendTime <= 1000) {

                s.send(sendDatagramPacket);
                LogUtil.d("------------------------udp--发送信息--ok:");

                DatagramPacket receiveDatagramPacket = new DatagramPacket(
                        recevieData, recevieData.length);

                try {
                    // 数据包接收阻塞，超时为100ms
                    r.receive(receiveDatagramPacket);
                    LogUtil.d("---------------------udp--receive  message is ok:");
                    LogUtil.d("-------------------udp--receiveIP:"+receiveDatagramPacket.getAddress().getHostAddress()+"--receiveData:"+new String(receiveDatagramPacket.getData(),receiveDatagramPacket.getOffset(),receiveDatagramPacket.getLength()));
                } catch (Exception e) {
                    // 接收超时或出错
                    e.printStackTrace();

                }
            }
            s.close();
            r.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * mHandler must be non-null, since each reply calls sendMessage on it.
     */
    private void sendMsg(int what, Object obj) {
        // 通过Handler发送消息
        Message message = new Message();
        message.what = what;
        message.obj =obj;
        mHandler.sendMessage(message);
    }
}
