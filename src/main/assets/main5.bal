[
{"name":"pcontent","type":"Panel","left":0,"top":0,"width":-1,"height":410,"color":"#FFFCE4EC"},
{"name":"pnlfrase","type":"Panel","parent":"pcontent","top":8,"height":70,"color":"#FFFFFFFF"},
{"name":"lbmsg","type":"Label","parent":"pnlfrase","top":4,"height":62,"text":"Declarações de Amor\nEscolha uma mensagem para ler e compartilhar","textSize":15,"textColor":"#FFAD1457","gravity":"center"},
{"name":"b4ximageview1","type":"CustomView","class":"b4ximageview","parent":"pcontent","top":84,"width":40,"height":30,"color":"#FFE91E63"},
{"name":"clv1","type":"CustomView","class":"b4a.example3.customlistview","parent":"pcontent","left":0,"width":320,"height":220},
{"name":"pnlbuttons","type":"Panel","parent":"pcontent","width":40,"height":100,"visible":false},
{"name":"pnlauto","type":"Panel","parent":"pcontent","left":0,"width":320,"height":60},
{"name":"btnopenchat","type":"Button","parent":"pnlauto","width":240,"height":46,"text":"Criar meu texto de amor","textSize":15,"textColor":"#FFFFFFFF","color":"#FFD81B60"},
{"name":"pbanner","type":"Panel","color":"#FFEEEEEE"},
{"name":"pnlpremium","type":"Panel","width":48,"height":48,"image":"premium500.png"},
{"name":"lbpremium","type":"Label","parent":"pnlpremium","left":0,"top":0,"width":48,"height":48,"text":"Premium","textSize":10,"textColor":"#FF4E342E","gravity":"center","font":"BOLD"},
{"name":"pnlabertura","type":"Panel","color":"#FFAD1457","visible":false}
]
